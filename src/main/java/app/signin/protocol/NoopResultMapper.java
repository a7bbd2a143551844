/*
 * Implements ResultConversions.ResultMapper without declaring any members of its own.
 */
package app.signin.protocol;

public final class NoopResultMapper implements ResultConversions.ResultMapper {
}
