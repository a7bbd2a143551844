package app.function;

/**
 * @param <TInput> the type of the input
 * @param <TResult> the type of the result
 */
public interface Function<TInput, TResult>
{
}
