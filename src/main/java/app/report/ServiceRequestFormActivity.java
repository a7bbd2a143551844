/*
 * Builds a one-page service request form on disk from formData. createDocument opens a buffered
 * file stream on the static outputPath. It then creates document and contentStream and builds the
 * q_2 and H_2 objects shared through fields, then calls drawFormContent and finally
 * document.h(true). drawFormContent runs in three stages: it reads a logo file, places and scales
 * the image over a drawn four-point path, and then writes fixed label/value rows, two outlined
 * boxes holding wrapped text, warning lines and footer lines. Each stage swallows its own
 * exceptions, so a failure ends only that stage. The exception is a logo that cannot be read,
 * which ends the method before any text is drawn. outputPath, documentSubject and formData must be
 * set before createDocument is called.
 */
package app.report;

import android.app.Activity;

import app.database.ServiceRequestData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.boiler.ReportUtils;

import w4.B_2;
import w4.G_2;
import w4.H_2;
import w4.i_2;
import w4.q_2;
import w4.v_2;
import w4.z_2;

import app.resources.AppSettings;

public class ServiceRequestFormActivity extends Activity {

    /**
     * Stays null until createDocument builds it. drawFormContent uses it without a check, so it
     * must not be called first.
     */
    public z_2 document;
    public B_2 contentStream;

    /**
     * The value is static, so it is shared by every instance. A null value makes the
     * FileOutputStream constructor throw, and the catch in createDocument then leaves nothing
     * written.
     */
    public static String outputPath;

    public String documentSubject;

    /**
     * All of these are built once in createDocument. Each block is then reused for many lines, so
     * properties such as k persist from one draw to the next unless they are set again.
     */
    public H_2 headerBlock, subHeaderBlock, footerBlock, warningBlock, formBlock;
    /**
     * sectionFont is kept as a field because drawFormContent also builds its G_2 paragraph from
     * it, not only formBlock.
     */
    public q_2 labelFont, sectionFont;

    /**
     * Its string fields are passed directly to i(...) or replace(...). A null formData or null
     * text field throws inside drawFormContent and stops the rows that remain.
     */
    public ServiceRequestData formData;


    public void createDocument() {

        final i_2 fontBold = i_2.HELVETICA_BOLD;
        final i_2 fontPlain = i_2.HELVETICA;

        try {
            // FileOutputStream creates or truncates the file at outputPath as soon as this line
            // runs, before any content exists.
            document = new z_2(new BufferedOutputStream(
                    new FileOutputStream(outputPath)));
            document.n = "Northwind Instruments - Field App";
            document.m = documentSubject;

            // This is the same w4.a.a array that drawFormContent indexes for its horizontal and
            // vertical offsets.
            contentStream = new B_2(document, w4.a.a);
            // Each q_2 is built against document and given a value through a(...) before any H_2
            // is made from it. headerBlock gets the bold one with 18.
            q_2 useFont = (new q_2(document, fontBold));
            useFont.a(18);
            headerBlock = new H_2(useFont);
            useFont = (new q_2(document, fontPlain));
            useFont.a(18);
            useFont = (new q_2(document, fontPlain));
            useFont.a(14);
            // subHeaderBlock is built on the plain q_2 given 14.
            subHeaderBlock = new H_2(useFont);

            sectionFont = new q_2(document, fontBold);
            sectionFont.a(12);
            // formBlock and the later G_2 paragraph share this bold q_2 with value 12.
            formBlock = new H_2(sectionFont);

            labelFont = new q_2(document, fontBold);
            labelFont.a(9);
            // warningBlock uses the bold q_2 with value 9.
            warningBlock = new H_2(labelFont);

            useFont = (new q_2(document, fontBold));
            useFont.a(8);
            useFont  = (new q_2(document, fontPlain));
            useFont.a(8);
            // footerBlock uses the plain q_2 given 8.
            footerBlock = new H_2(useFont);

            useFont = (new q_2(document, fontPlain));
            useFont.a(7);

            useFont = (new q_2(document, fontPlain));
            useFont.a(5);

            // Every block must exist before this call. drawFormContent catches its own exceptions,
            // so h(true) is still reached when the logo or rows fail.
            drawFormContent();
            document.h(true);

        } catch (Exception e) {
        }
    }

    /**
     * Draws the whole page into contentStream. The image stage and the text stage each have their
     * own try. A failed image draw still lets the text through, but an exception in the text stage
     * skips every line after the point where it is thrown.
     */
    public final void drawFormContent() {
        byte[] imageBytes;

        try {
            File banner = new File(AppSettings.logosDirectory,"Contoso Logo.png");
            imageBytes = ReportUtils.readFileBytes(banner);
        } catch (Exception e) {
            // A logo that is missing or cannot be read returns here, so the page gets no text
            // either. createDocument still calls h(true) afterwards.
            return;
        }

        try {
            v_2 image = new v_2(document, new ByteArrayInputStream(imageBytes), 1);
            final float requiredWidth = 158, requiredHeight = 108;
            float scale;
            // fit the logo into the 160 x 108 area at the top of the page
            if (image.d >= image.e) {
                // When d >= e, d is scaled to 158 first. Example: d = 400 and e = 100 give scale
                // 0.395 and e*scale = 39.5, which is within 108, so b and c are both 2. With d = e
                // = 316, scale 0.5 gives 158, which is over 108, so scale becomes 108/316 and b =
                // 160 - 108 = 52.
                scale = requiredWidth / image.d;
                if (image.e * scale > requiredHeight) {
                    scale = requiredHeight / image.e;
                    image.b = 160 - image.d * scale;
                    image.c = 2;
                } else {
                    image.b = 2;
                    image.c = 2;
                }
            } else {
                // When e > d, e is always scaled to 108. Example: d = 100 and e = 200 give scale
                // 0.54, so b = 160 - 54 = 106.
                scale = requiredHeight / image.e;
                image.b = 160 - image.d * scale;
                image.c = 2;
            }
            // h(scale) is called only after b and c are set for whichever branch ran.
            image.h(scale);
            // 80 is half of the 160 span the path uses below. The path and the image share this
            // starting point.
            float xLogoLeft = w4.a.a[0] / 2.0f - 80.0f;
            float yLogoTop = 20;
            // white frame behind the logo
            contentStream.b("Span", null, " ", " ");
               // t, r and s are set before the first point, with 0xffffff passed to s. The four
               // points trace a 160 by 110 rectangle from (xLogoLeft, yLogoTop).
               contentStream.t(0);
               contentStream.r("[] 0");
               contentStream.s(0xffffff);

               contentStream.o(xLogoLeft,yLogoTop);
               contentStream.n(xLogoLeft + 160, yLogoTop);
               contentStream.n(xLogoLeft + 160, yLogoTop + 110);
               contentStream.n(xLogoLeft, yLogoTop + 110);

               // Each b("Span", ...) call in this method is paired with a c() after its path.
               // g("s\n") comes just before that c().
               contentStream.g("s\n");
               contentStream.c();
            // The image gets the same origin as the path and is drawn after it.
            image.f = xLogoLeft;
            image.g = yLogoTop;
            image.b(contentStream);
        } catch (Exception e1) {
        }

        try {
            // For each line that uses the w4.a.a[0] / 2 - b() / 2 offset, the text is set with
            // i(...) before b() is read. The offset therefore depends on the text just set.
            headerBlock.i("ANNUAL SERVICE REQUEST FORM");
            headerBlock.a = w4.a.a[0] / 2 - headerBlock.b() / 2;
            headerBlock.b = 100;
            headerBlock.k = AppSettings.getHighlightColor();
            headerBlock.a(contentStream);

            subHeaderBlock.i("PLEASE PRINT THIS FORM AND RETURN");
            subHeaderBlock.a = w4.a.a[0] / 2 - subHeaderBlock.b() / 2;
            subHeaderBlock.b = 120;
            subHeaderBlock.k = AppSettings.getHighlightColor();
            subHeaderBlock.a(contentStream);

            subHeaderBlock.i("TOGETHER WITH YOUR INSTRUMENT");
            subHeaderBlock.a = w4.a.a[0] / 2 - subHeaderBlock.b() / 2;
            subHeaderBlock.b = 135;
            subHeaderBlock.k = AppSettings.getHighlightColor();
            subHeaderBlock.a(contentStream);

            // Each row follows one pattern: a label at a = 35 with k set to the highlight color,
            // then k = 0 and the value at a = 180 with the same b. Rows are 20 apart, starting at
            // 180.
            formBlock.i("PO REF:");
            formBlock.a = 35;
            formBlock.b = 180;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.account);
            formBlock.a = 180;
            formBlock.b = 180;
            formBlock.a(contentStream);

            formBlock.i("CONTACT NAME:");
            formBlock.a = 35;
            formBlock.b = 200;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.contactName);
            formBlock.a = 180;
            formBlock.b = 200;
            formBlock.a(contentStream);

            formBlock.i("COMPANY NAME:");
            formBlock.a = 35;
            formBlock.b = 220;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.company);
            formBlock.a = 180;
            formBlock.b = 220;
            formBlock.a(contentStream);

            formBlock.i("ADDRESS:");
            formBlock.a = 35;
            formBlock.b = 240;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            // The address takes four b values, from 240 to 300, so the next row starts at 320.
            // Adding a line here means moving every later b.
            formBlock.i(formData.addressLine1);
            formBlock.a = 180;
            formBlock.b = 240;
            formBlock.a(contentStream);
            formBlock.i(formData.addressLine2);
            formBlock.a = 180;
            formBlock.b = 260;
            formBlock.a(contentStream);
            formBlock.i(formData.addressLine3);
            formBlock.a = 180;
            formBlock.b = 280;
            formBlock.a(contentStream);
            formBlock.i(formData.postcode);
            formBlock.a = 180;
            formBlock.b = 300;
            formBlock.a(contentStream);

            formBlock.i("TEL NO:");
            formBlock.a = 35;
            formBlock.b = 320;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.phone);
            formBlock.a = 180;
            formBlock.b = 320;
            formBlock.a(contentStream);

            formBlock.i("FAX NO:");
            formBlock.a = 35;
            formBlock.b = 340;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            // The fax row prints formData.phone.
            formBlock.i(formData.phone);
            formBlock.a = 180;
            formBlock.b = 340;
            formBlock.a(contentStream);

            formBlock.i("MOBILE NO:");
            formBlock.a = 35;
            formBlock.b = 360;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.mobile);
            formBlock.a = 180;
            formBlock.b = 360;
            formBlock.a(contentStream);

            formBlock.i("EMAIL:");
            formBlock.a = 35;
            formBlock.b = 380;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.email);
            formBlock.a = 180;
            formBlock.b = 380;
            formBlock.a(contentStream);

            formBlock.i("DELIVERY ADDRESS:");
            formBlock.a = 35;
            formBlock.b = 400;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            // The four delivery lines fill b = 400 to 460, so MAKE / MODEL follows at 480.
            formBlock.i(formData.detail1);
            formBlock.a = 180;
            formBlock.b = 400;
            formBlock.a(contentStream);
            formBlock.i(formData.detail2);
            formBlock.a = 180;
            formBlock.b = 420;
            formBlock.a(contentStream);
            formBlock.i(formData.detail3);
            formBlock.a = 180;
            formBlock.b = 440;
            formBlock.a(contentStream);
            formBlock.i(formData.detail4);
            formBlock.a = 180;
            formBlock.b = 460;
            formBlock.a(contentStream);

            formBlock.i("MAKE / MODEL:");
            formBlock.a = 35;
            formBlock.b = 480;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.manufacturerModel);
            formBlock.a = 180;
            formBlock.b = 480;
            formBlock.a(contentStream);

            formBlock.i("SERIAL NUMBER:");
            formBlock.a = 35;
            formBlock.b = 500;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            formBlock.k = 0;
            formBlock.i(formData.serialNumber);
            formBlock.a = 180;
            formBlock.b = 500;
            formBlock.a(contentStream);

            // The gap before this label is 30 rather than 20, which leaves room for the box that
            // starts at 540.
            formBlock.i("REASON FOR RETURN:");
            formBlock.a = 35;
            formBlock.b = 530;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            final int retColor = AppSettings.getHighlightColor();

            // This box uses t(1.4f) with the highlight color, where the logo path used 0 and
            // 0xffffff. Its corners run from 35 to 535 across and from 540 to 620 down.
            contentStream.b("Span", null, " ", " ");
               contentStream.t(1.4f);
               contentStream.r("[] 0");
               contentStream.s(retColor);

               contentStream.o(35,540);
               contentStream.n(535, 540);
               contentStream.n(535, 620);
               contentStream.n(35, 620);

               contentStream.g("s\n");
               contentStream.c();

            // The paragraph's c and d match the box's first corner, and e = 500 equals the 535 -
            // 35 span. e(2, true) and h = 4 are set only once here and carry over to the second
            // paragraph.
            G_2 paragraph = new G_2(sectionFont);
            paragraph.c = 35;
            paragraph.d = 540;
            paragraph.f = 85 - 5;
            paragraph.e = 500;
            paragraph.e(2, true);
            paragraph.h = 4;
            // Newlines are flattened to spaces before wrapping. A null reasonForReturn throws here
            // and the remaining sections are skipped.
            paragraph.b = formData.reasonForReturn.replace("\n", " ");
            // Text that is longer than the box is not cut off by any of the code shown here.
            paragraph.a(contentStream);

            // This label sits 20 below the first box's bottom edge at 620.
            formBlock.i("ANY OTHER COMMENTS:");
            formBlock.a = 35;
            formBlock.b = 640;
            formBlock.k = AppSettings.getHighlightColor();
            formBlock.a(contentStream);
            final int commColor = AppSettings.getHighlightColor();

            contentStream.b("Span", null, " ", " ");
               contentStream.t(1.4f);
               contentStream.r("[] 0");
               contentStream.s(commColor);

               // The second box repeats the first one's shape, 110 lower, from 650 to 730.
               contentStream.o(35,650);
               contentStream.n(535, 650);
               contentStream.n(535, 730);
               contentStream.n(35, 730);

               contentStream.g("s\n");
               contentStream.c();

            // Only c, d, f and e are set again. The font, e(2, true) and h = 4 are kept from the
            // first paragraph.
            paragraph.c = 35;
            paragraph.d = 650;
            paragraph.f = 85 - 5;
            paragraph.e = 500;
            // A null faultDescription throws here and stops the warning and footer lines.
            paragraph.b = formData.faultDescription.replace("\n", " ");
            paragraph.a(contentStream);

            // The warning lines sit at b = 747, 762 and 777, 15 apart, and use the bold q_2 given
            // 9.
            warningBlock.i("PLEASE BE AWARE THAT ANALYSERS CANNOT BE USED ONCE CALIBRATION HAS EXPIRED,");
            warningBlock.a = w4.a.a[0] / 2 - warningBlock.b() / 2;
            warningBlock.b = 747;
            warningBlock.k = AppSettings.getHighlightColor();
            warningBlock.a(contentStream);

            warningBlock.i("THEY WILL GO INTO LOCKOUT TO SAFEGUARD YOU FROM RISK OF USING AN");
            warningBlock.a = w4.a.a[0] / 2 - warningBlock.b() / 2;
            warningBlock.b = 762;
            warningBlock.k = AppSettings.getHighlightColor();
            warningBlock.a(contentStream);

            warningBlock.i("AN OUT OF CALIBRATION FLUE GAS ANALYSER");
            warningBlock.a = w4.a.a[0] / 2 - warningBlock.b() / 2;
            warningBlock.b = 777;
            warningBlock.k = AppSettings.getHighlightColor();
            warningBlock.a(contentStream);

            // Footer lines are placed relative to w4.a.a[1], at 50, 40, 30 and 20 less than it.
            // They follow that value rather than fixed numbers like the rows above.
            footerBlock.i("Northwind Instruments Company");
            float posX = w4.a.a[0] / 2 - footerBlock.b() / 2;
            float posY = w4.a.a[1] - 50;
            footerBlock.a = posX;
            footerBlock.b = posY;
            // k is set before the first footer draw only. On the later lines it is set after
            // a(contentStream), so each line is drawn with the value set after the previous one.
            // That value is the highlight color throughout.
            footerBlock.k = AppSettings.getHighlightColor();
            footerBlock.a(contentStream);

            footerBlock.i("Suite 4, 12 Sample Road, Exampletown EX1 2AB");
            posX = w4.a.a[0] / 2 - footerBlock.b() / 2;
            posY = w4.a.a[1] - 40;
            footerBlock.a = posX;
            footerBlock.b = posY;
            footerBlock.a(contentStream);
            footerBlock.k = AppSettings.getHighlightColor();

            footerBlock.i("Tel. No: 0000 000 0000  Fax. No: 0000 000 0001  Email: sales@northwind.example");
            posX = w4.a.a[0] / 2 - footerBlock.b() / 2;
            posY = w4.a.a[1] - 30;
            footerBlock.a = posX;
            footerBlock.b = posY;
            footerBlock.a(contentStream);
            footerBlock.k = AppSettings.getHighlightColor();

            footerBlock.i("Website: www.northwind.example");
            posX = w4.a.a[0] / 2 - footerBlock.b() / 2;
            posY = w4.a.a[1] - 20;
            footerBlock.a = posX;
            footerBlock.b = posY;
            footerBlock.a(contentStream);
            // This last assignment comes after the final draw, so it affects only later uses of
            // footerBlock.
            footerBlock.k = AppSettings.getHighlightColor();
        } catch (Exception e) {
        }
    }
}
