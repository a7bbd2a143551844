/*
 * Builds a PDF for a quotation, invoice, credit note or receipt held in the database and writes it
 * under the customer's job folder. generate() reads the header values chosen by docType, creates
 * the file, sets up fonts and drawing objects, then draws in order: company block, optional site
 * address, customer details, line-item table, totals, terms, footer note, page footer and an
 * optional stamp. The draw helpers share state through fields (page, textBlock, labelBlock,
 * valueBlock, lineShape, column positions, headerY), so they only work after generate has assigned
 * those fields. A long table starts new pages and redraws the company, customer and table-header
 * blocks on each one.
 */
package app.pdf;

import util.StringUtils;

import app.boiler.ReportUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.contacts.Customer;

import app.database.DatabaseHelper;
import app.database.InstallationAddress;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import app.util.ManualRegistry;

import lombok.SneakyThrows;

import w4.B_2;
import w4.G_2;
import w4.H_2;
import w4.i_2;
import w4.q_2;
import w4.v_2;
import w4.x_2;
import w4.z_2;

import app.resources.AppSettings;

/**
 * Callers set docType, headerId, context and, when showStamp is true, balanceDue before calling
 * generate; filePath holds the written file's path afterwards.
 */
public class SalesDocumentPdf {
	
	/**
	 * docType selects every branch in generate; title, docNumber, docDate and footerNote are
	 * filled in by generate from the database and AppSettings.
	 */
	public String docType, title, docNumber, docDate, footerNote, filePath;
	public final DatabaseHelper database = DatabaseHelper.getInstance(this.context);
	public long headerId;
	public Customer customer;
	public InstallationAddress siteAddress;
	/**
	 * Only receipts set this, from receiptsHeader.invoiceNumber; drawCustomerDetails appends it to
	 * the title line.
	 */
	public String referenceNumber = "";
	/**
	 * When showStamp is true, an empty balanceDue selects the paid-in-full image; any other value
	 * is parsed as a decimal amount, so it must be numeric text and not null.
	 */
	public boolean showStamp;
	public String balanceDue;

	/**
	 * Drawing objects created in generate and reused by every helper; page is replaced on each
	 * page break, and helpers always draw onto whatever page currently holds.
	 */
	public z_2 pdfDocument;
	public FileOutputStream outputStream;
	public B_2 page;
	public q_2 regularFont, boldFont;
	public H_2 textBlock, labelBlock, valueBlock;
	public x_2 lineShape;
	/**
	 * Set by the discount scan before drawTableHeader runs; it decides both the extra Discount
	 * column and how far the Qty and Unit Price columns shift.
	 */
	public boolean hasDiscount;
	/**
	 * Starts at 1 and is raised once per page break, between the "Page:" label of the old page and
	 * the "Continued on Page:" label.
	 */
	public int pageNumber = 1;
	/**
	 * Assigned by drawTableHeader as 346 + 25/2 + 3 = 361.5; table rows start 25 below it, at
	 * 386.5.
	 */
	public float headerY;
	public Context context;
	
	//Positional values
	public float unitPriceX, qtyX, itemX, descriptionX, qtyEndX, unitPriceEndX, discountEndX,
				  valueEndX;
	/**
	 * Twenty units in from w4.a.a[0], matching the 20 used as the left edge of every box and rule.
	 */
	public static final float rightMargin = w4.a.a[0] - 20;

	@SneakyThrows
	public void generate() {

		File dir;
		String folderName = null;
		long customerId;
		long InstallationId;


		// These two typefaces are reused for every font created in generate, including the footer
		// and stamp fonts.
		i_2 regularTypeface = i_2.HELVETICA;
		i_2 boldTypeface = i_2.HELVETICA_BOLD;

		// Non-quotation documents keep this trimmed docType as their title, so a credit note
		// prints as "Credit Note No. <number>"; quotations replace it below.
		title = docType.trim();

		//<editor-fold desc="Get Invoice or Quotation data">
		switch (docType) {
			// The switch matches exact strings; any value other than the three named cases,
			// including "Invoice", runs the default branch and reads the invoice tables. Placing
			// default in the middle does not change which case matches.
			case "Quotation":
				docNumber = database.getQuoteNumberById(headerId);
				customerId = database.getQuoteCustomerId(headerId);
				InstallationId = database.getQuoteInstallationId(headerId);
				// The quotation date is read straight from quotesHeader; with no matching row
				// docDate becomes "" so the later " Date: " concatenation still works.
				Cursor headerCursor = database.getReadableDatabase().rawQuery(
						"SELECT date " +
								" FROM quotesHeader WHERE quotesHeader._id = ? " +
								" LIMIT 1 ",
						new String[]{String.valueOf(headerId)}
				);
				if (headerCursor.moveToFirst()) {
					docDate = headerCursor.getString(0);
					headerCursor.close();
				} else {
					docDate = "";
				}
				// Quotations print under the configured quotation title rather than the docType
				// text.
				title = AppSettings.titleOfQuotation;
				footerNote = AppSettings.quotationFooterText;
				folderName = "Quotations";
				break;
			default:
				docNumber = database.getInvoiceDocumentNumber(headerId);
				customerId = database.getInvoiceCustomerId(headerId);
				InstallationId = database.getInvoiceInstallationId(headerId);
				docDate = database.getInvoiceDate(headerId);
				footerNote = AppSettings.invoiceFooterText;
				folderName = "Invoices";
				break;
			case "Credit Note":
				docNumber = database.getInvoiceDocumentNumber(headerId);
				customerId = database.getInvoiceCustomerId(headerId);
				InstallationId = database.getInvoiceInstallationId(headerId);
				docDate = database.getInvoiceDate(headerId);
				footerNote = AppSettings.creditNoteFooterText;
				folderName = "Credit Notes";
				break;
			case "Receipt":
				docNumber = database.getReceiptDocumentNumber(headerId);
				customerId = database.getReceiptCustomerId(headerId);
				InstallationId = database.getReceiptInstallationId(headerId);
				// Receipts query receiptsHeader twice, once for the date and once for the invoice
				// number that becomes referenceNumber.
				Cursor receiptDateCursor = database.getReadableDatabase().rawQuery(
						"SELECT date FROM receiptsHeader WHERE _id = ? " +
								" LIMIT 1 ",
						new String[]{String.valueOf(headerId)}
				);
				if (receiptDateCursor.moveToFirst()) {
					docDate = receiptDateCursor.getString(0);
					receiptDateCursor.close();
				} else {
					docDate = "";
				}
				Cursor receiptInvoiceNumberCursor = database.getReadableDatabase().rawQuery(
						"SELECT invoiceNumber FROM receiptsHeader WHERE _id = ? " +
								" LIMIT 1 ",
						new String[]{String.valueOf(headerId)}
				);
				if (receiptInvoiceNumberCursor.moveToFirst()) {
					referenceNumber = receiptInvoiceNumberCursor.getString(0);
					receiptInvoiceNumberCursor.close();
				} else {
					referenceNumber = "";
				}
				footerNote = AppSettings.receiptFooterText;
				folderName = "Receipts";
				break;
		}

		//</editor-fold>

		//<editor-fold desc="Create document file">
		dir = new File(
				AppSettings.rootDirectory +
						File.separator + ReportUtils.getJobDirectoryName(context, customerId) +
						File.separator + "Accounts" +
						File.separator + folderName
		);
		// The file name is the document number plus ".pdf" under rootDirectory/<job
		// folder>/Accounts/<folderName>, so regenerating the same document overwrites the earlier
		// file.
		File file = new File(dir, docNumber + ".pdf");
		// mkdirs returns false when the folder already exists, so success is checked with
		// isDirectory instead; only a folder that still does not exist raises the IOException.
		File parentDir = file.getCanonicalFile().getParentFile();
		if (parentDir != null) {
			parentDir.mkdirs();
			if (!parentDir.isDirectory()) {
				throw new IOException("Unable to create parent directories of " + file);
			}
		}
		filePath = file.toString();
		// The stream is kept in a field so its file descriptor can be synced after the document is
		// finished.
		outputStream = new FileOutputStream(file);
		//</editor-fold>

		pdfDocument = new z_2(new BufferedOutputStream(outputStream));
		// Three string fields of pdfDocument receive a fixed label, the trimmed title, and the
		// title followed by " Number: " and the document number.
		pdfDocument.n = "Northwind Labs - Fieldbook";
		pdfDocument.m = title.trim();
		pdfDocument.o = title.trim() + " Number: " + docNumber;

		// The page uses the same w4.a.a array that rightMargin and the bottom-of-page label
		// positions are derived from.
		page = new B_2(pdfDocument, w4.a.a);

		// regularFont (11) serves drawCompanyInfo and boldFont (14) the title line in
		// drawCustomerDetails; the two size-10 fonts below back the shared text blocks.
		regularFont = new q_2(pdfDocument, regularTypeface);
		regularFont.a(11);

		boldFont = new q_2(pdfDocument, boldTypeface);
		boldFont.a(14);

		q_2 smallRegular = new q_2(pdfDocument, regularTypeface);
		smallRegular.a(10f);

		q_2 smallBold = new q_2(pdfDocument, boldTypeface);
		smallBold.a(10);

		// The returned value is discarded; the theme color is fetched again for each object that
		// uses it.
		AppSettings.getThemeColor();

		textBlock = new H_2(smallRegular);
		labelBlock = new H_2(smallBold);
		// Labels and rules take the theme color value; valueBlock and textBlock are left at their
		// default.
		labelBlock.k = AppSettings.getThemeColor();
		valueBlock = new H_2(smallBold);
		lineShape = new x_2();
		lineShape.f = 1.4f;
		lineShape.e = AppSettings.getThemeColor();

		// The customer must be loaded before drawing, because drawCustomerDetails and the fallback
		// site address both read it.
		customer = database.getCustomer(customerId);

		//Document Data
		drawCompanyInfo();

		// If not using a site address data is sent as 0
		if (InstallationId > 0) {
			// A site id of 0 or less means no separate site, so this branch and the fallback below
			// never both run.
			siteAddress = database.getInstallationAddress(InstallationId);
			drawSiteAddress();
		}

		//Load customer address record
		if (InstallationId < 1 && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
			// Without a site record, the site block is filled from the customer's chosen address
			// type; nulls become "" because drawSiteAddress calls isEmpty on each field, and
			// contact is blanked so no contact line is printed.
			siteAddress = new InstallationAddress();
			switch (customer.addressType) {
				case "Work":
					siteAddress.address1 = customer.workAddress1 != null ? customer.workAddress1 : "";
					siteAddress.address2 = customer.workAddress2 != null ? customer.workAddress2 : "";
					siteAddress.address3 = customer.workAddress3 != null ? customer.workAddress3 : "";
					siteAddress.postcode = customer.workPostcode != null ? customer.workPostcode : "";
					break;
				case "Home":
					siteAddress.address1 = customer.homeAddress1 != null ? customer.homeAddress1 : "";
					siteAddress.address2 = customer.homeAddress2 != null ? customer.homeAddress2 : "";
					siteAddress.address3 = customer.homeAddress3 != null ? customer.homeAddress3 : "";
					siteAddress.postcode = customer.homePostcode != null ? customer.homePostcode : "";
					break;
				case "Other":
					siteAddress.address1 = customer.otherAddress1 != null ? customer.otherAddress1 : "";
					siteAddress.address2 = customer.otherAddress2 != null ? customer.otherAddress2 : "";
					siteAddress.address3 = customer.otherAddress3 != null ? customer.otherAddress3 : "";
					siteAddress.postcode = customer.otherPostcode != null ? customer.otherPostcode : "";
					break;
			}
			siteAddress.contact = "";
			drawSiteAddress();
		}

		// Drawn after the site address; its box border encloses both the customer column at x 30
		// and the site column at x 400.
		drawCustomerDetails();


		//<editor-fold desc="Invoice and Credit Note table">


		q_2 payloadRegular = new q_2(pdfDocument, regularTypeface);
		q_2 payloadBold = new q_2(pdfDocument, boldTypeface);

		// textBox is the multi-line box used when a description needs two or more lines; its h
		// value is passed to countWrappedLines as the padding.
		G_2 textBox = new G_2(payloadRegular);
		payloadRegular.a(10f);
		textBox.m = 4194304;
		textBox.i = 0;
		textBox.g = 0.2f;
		textBox.g();

		Cursor detailCursor;
		switch (docType) {
			// Invoices, credit notes and any other type use the invoice detail cursor; receipts
			// and quotations query their own detail tables ordered by lineNumber.
			case "Invoice":
				detailCursor = database.getInvoiceDetailCursor(headerId);
				break;
			case "Credit Note":
				detailCursor = database.getInvoiceDetailCursor(headerId);
				break;
			case "Receipt":
				detailCursor = database.getReadableDatabase().rawQuery(
						"SELECT lineNumber, description, quantity, unitCost, " +
								" discountPercentage, discountAmount, lineTotal, descriptiveLine, " +
								"lineGross, lineVat, lineVatRate " +
								" FROM receiptDetail WHERE headerId = ?  ORDER BY lineNumber",
						new String[]{String.valueOf(headerId)}
				);
				break;
			case "Quotation":
				detailCursor = database.getReadableDatabase().rawQuery(
						"SELECT lineNumber, description, quantity, unitCost, " +
								" discountPercentage, lineTotal, descriptiveLine, " +
								"lineGross, lineVat, lineVatRate " +
								" FROM quotesDetail WHERE headerId = ?  ORDER BY lineNumber",
						new String[]{String.valueOf(headerId)}
				);
				break;
			default:
				detailCursor = database.getInvoiceDetailCursor(headerId);
				break;
		}

		//Check if there is at least one item with a discount
		hasDiscount = false;
		// The scan stops at the first positive discountPercentage and leaves the cursor part-way
		// through, which is why the row loop rewinds with moveToFirst.
		while (detailCursor != null && detailCursor.moveToNext()) {
			if (detailCursor.getDouble(detailCursor.getColumnIndex("discountPercentage")) > 0) {
				hasDiscount = true;
				break;
			}
		}

		/* If hasDiscount is true the table gets an extra Discount column */

		float tableOffset = hasDiscount ? 0f : 70f;
		// With a discount column, Qty sits at 375 and Unit Price at 395; without one both shift
		// right by 70, to 445 and 465, taking the space the Discount column would use.
		unitPriceX = 395f + tableOffset;
		qtyX = 375f + tableOffset;
		itemX = 30f;

		// drawTableHeader must run after hasDiscount and these x positions are set, since it
		// derives the right-hand end of each column from them.
		drawTableHeader();
		float currentY = headerY + 25f;

		float descendingTextOffset;

		int sequenceCounter = 1;

		// An empty cursor makes moveToFirst fail and isAfterLast true, so the loop is skipped and
		// the table is just the header.
		detailCursor.moveToFirst();
		while (!detailCursor.isAfterLast()) {
			// Descriptive lines replace this text with the raw description, newlines included, on
			// the next step.
			valueBlock.i(detailCursor.getString(detailCursor.getColumnIndex("description")).replace("\n", " "));

			// A descriptiveLine value of 1 marks a heading row: bold text only, no item number,
			// quantity or prices, and sequenceCounter is not advanced, so item numbers count only
			// priced rows.
			if (detailCursor.getInt(detailCursor.getColumnIndex("descriptiveLine")) == 1) {
				valueBlock.i(detailCursor.getString(detailCursor.getColumnIndex("description")));
				valueBlock.c = payloadBold;
				payloadBold.a(10f);
				textBox.a_4 = payloadBold;

				descendingTextOffset = countWrappedLines(
						payloadBold, valueBlock.d, qtyX - descriptionX - 10, textBox.h
				);

				// Text under two lines is drawn at descriptionX as a single line; otherwise
				// textBox gets a height of lines × 15.625 (3 lines give 46.875) and a width of
				// qtyX − descriptionX − 10 + 0.2, which is 370.2 without a discount column.
				if (descendingTextOffset < 2) {
					valueBlock.a = descriptionX;
					valueBlock.b = currentY;
					valueBlock.a(page);
				} else {
					// Column 1 is the description in both detail queries written in this method.
					textBox.b = detailCursor.getString(1);
					textBox.f = descendingTextOffset * 15.625f;
					textBox.e = qtyX - descriptionX - 10 + 0.2f;
					textBox.c = descriptionX - 0.4f;
					textBox.d = currentY - 10.2f;
					textBox.a(page);
				}
			} else {
				//Line Number
				textBlock.a = itemX;
				textBlock.b = currentY;
				// The post-increment prints 1 for the first priced row, 2 for the next, and so on.
				textBlock.i(String.valueOf(sequenceCounter++));
				textBlock.a(page);

				//Description
				textBlock.i(detailCursor.getString(detailCursor.getColumnIndex("description")));

				// Plain rows are also measured with payloadBold, the same font and width used for
				// heading rows.
				descendingTextOffset = countWrappedLines(
						payloadBold, textBlock.d, qtyX - descriptionX - 10, textBox.h
				);

				if (descendingTextOffset < 2) {
					textBlock.a = descriptionX;
					textBlock.b = currentY;
					textBlock.a(page);
				} else {
					payloadRegular.a(10f);
					textBox.a_4 = payloadRegular;
					textBox.b = detailCursor.getString(1);
					textBox.f = descendingTextOffset * 15.625f;
					textBox.e = qtyX - descriptionX - 10 + 0.2f;
					textBox.c = descriptionX - 0.4f;
					textBox.d = currentY - 10.2f;
					textBox.a(page);
				}

				//Quantity
				BigDecimal val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("quantity"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				// Quantity 2 prints as "2.00"; its x is qtyEndX minus textBlock.b(), the same b()
				// call drawTableHeader used to set qtyEndX from the "Qty" label.
				textBlock.i(val1.toString());
				textBlock.a = qtyEndX - textBlock.b();
				textBlock.b = currentY;
				textBlock.a(page);

				//Unit Cost
				val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("unitCost"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				textBlock.i(val1.toString());
				textBlock.a = unitPriceEndX - textBlock.b();
				textBlock.b = currentY;
				textBlock.a(page);

				//Discount %
				double discount = detailCursor.getDouble(detailCursor.getColumnIndex("discountPercentage"));
				// The discount cell is filled only for rows with a positive discount; 12.5 prints
				// as "12.50%" against discountEndX.
				if (hasDiscount && discount > 0) {
					BigDecimal val2 = new BigDecimal(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
					textBlock.i(val2.toString().concat("%"));
					textBlock.a = discountEndX - textBlock.b();
					textBlock.b = currentY;
					textBlock.a(page);
				}

				//Line Total
				val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("lineTotal"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				textBlock.i(val1.toString());
				textBlock.a = valueEndX - textBlock.b();
				textBlock.b = currentY;
				textBlock.a(page);
			}

			// Each row advances 13.75 per counted line, so a one-line row moves 13.75 and a
			// three-line row 41.25.
			currentY += descendingTextOffset * 13.75f;

			//Handle sales document spanning more than one page
			if (currentY > 675f) {
				// A break happens only when the row crossed y 675 and more rows remain; the last
				// row always stays on the current page so the totals follow it.
				if (!detailCursor.isLast()) {

					labelBlock.i("Page: " + pageNumber);
					labelBlock.a = 530f;
					labelBlock.b = w4.a.a[1] - 15f;
					labelBlock.a(page);

					// The old page shows "Page: n" and the box below the table reads "Continued on
					// Page: n+1".
					pageNumber++;

					lineShape.a = 398f;
					lineShape.b = currentY;
					lineShape.c = 398f;
					lineShape.d = currentY + 25f;
					lineShape.a(page);
					lineShape.a = rightMargin;
					lineShape.b = currentY;
					lineShape.c = rightMargin;
					lineShape.d = currentY + 25f;
					lineShape.a(page);

					labelBlock.i("Continued on Page: " + pageNumber);
					labelBlock.a = 408f;
					labelBlock.b = currentY + 12.5f + 3f;
					labelBlock.a(page);

					lineShape.a = 398f;
					lineShape.b = currentY + 25f;
					lineShape.c = rightMargin;
					lineShape.d = currentY + 25f;
					lineShape.a(page);

					// Closing the old page: a rule across at currentY, then both table sides from
					// the table top at 346 down to it.
					lineShape.a = 20f;
					lineShape.b = currentY;
					lineShape.c = rightMargin;
					lineShape.d = currentY;
					lineShape.a(page);

					//Vertical lines

					lineShape.a = 20f;
					lineShape.b = 346f;
					lineShape.c = 20f;
					lineShape.d = currentY;
					lineShape.a(page);

					lineShape.a = rightMargin;
					lineShape.b = 346f;
					lineShape.c = rightMargin;
					lineShape.d = currentY;
					lineShape.a(page);

					// Every later draw goes to this new page because the helpers read the page
					// field.
					page = new B_2(pdfDocument, w4.a.a);

					labelBlock.i("Page: " + pageNumber);
					labelBlock.a = 530f;
					labelBlock.b = w4.a.a[1] - 15f;
					labelBlock.a(page);

					// Continuation pages repeat the company and customer blocks but not the site
					// address; headerY is always 361.5, so resetting currentY before
					// drawTableHeader gives the same start row.
					drawCompanyInfo();
					drawCustomerDetails();
					currentY = headerY + 25f;
					drawTableHeader();
				}
			}
			detailCursor.moveToNext();
		}

		// Short tables are extended to y 550 so the totals sit at a fixed height; two one-line
		// rows end at 414 and are pushed to 550.
		if (currentY < 550f) {
			currentY = 550f;
		}

		//</editor-fold>

		//<editor-fold desc="Footer">
		lineShape.a = 20f;
		// Closes the table with a bottom rule and both sides from the header top at 346 down to
		// currentY.
		lineShape.b = currentY;
		lineShape.c = rightMargin;
		lineShape.d = currentY;
		lineShape.a(page);

		//Vertical lines
		lineShape.a = 20f;
		lineShape.b = 346f;
		lineShape.c = 20f;
		lineShape.d = currentY;
		lineShape.a(page);

		lineShape.a = rightMargin;
		lineShape.b = 346f;
		lineShape.c = rightMargin;
		lineShape.d = currentY;
		lineShape.a(page);

		Cursor totalsCursor;
		switch (docType) {
			// Credit notes and unknown types fall to the invoice cursor; each cursor must supply
			// vatRate, netValue, vatValue and grossValue columns.
			case "Quotation":
				totalsCursor = database.getQuoteCursor(headerId);
				break;
			case "Invoice":
				totalsCursor = database.getInvoiceCursor(headerId);
				break;
			case "Receipt":
				totalsCursor = database.getReadableDatabase().rawQuery(
						"SELECT *  FROM receiptsHeader WHERE receiptsHeader._id = ? ",
						new String[]{String.valueOf(headerId)}
				);
				break;
			default:
				totalsCursor = database.getInvoiceCursor(headerId);
				break;
		}


		// The totals come from the first row only, so the header record must exist.
		totalsCursor.moveToFirst();

		double vatRate = totalsCursor.getDouble(totalsCursor.getColumnIndex("vatRate"));
		int netValueIndex = totalsCursor.getColumnIndex("netValue");
		int vatValueIndex = totalsCursor.getColumnIndex("vatValue");
		int grossValueIndex = totalsCursor.getColumnIndex("grossValue");


		// If VAT rate > 0 print a sub-total
		if (vatRate > 0) {
			// With VAT, Net Value and "VAT @" rows of 25 each are drawn first and currentY moves
			// down 50; from 550 that gives Net 550–575, VAT 575–600 and Gross 600–625.
			lineShape.a = 398f;
			lineShape.b = currentY;
			lineShape.c = 398f;
			lineShape.d = currentY + 25f;
			lineShape.a(page);
			lineShape.a = rightMargin;
			lineShape.b = currentY;
			lineShape.c = rightMargin;
			lineShape.d = currentY + 25f;
			lineShape.a(page);

			labelBlock.i("Net Value");
			labelBlock.a = 408f;
			labelBlock.b = currentY + 12.5f + 3f;
			labelBlock.a(page);

			BigDecimal val = new BigDecimal(
					totalsCursor.getDouble(netValueIndex)
			).setScale(2, BigDecimal.ROUND_HALF_UP);
			// Values are rounded half-up to two places before AppSettings.numberFormat formats
			// them, and are right-aligned to valueEndX like the table.
			valueBlock.i(AppSettings.numberFormat.format(val));
			valueBlock.a = valueEndX - valueBlock.b();
			valueBlock.b = currentY + 12.5f + 3f;
			valueBlock.a(page);

			lineShape.a = 398f;
			lineShape.b = currentY + 25f;
			lineShape.c = rightMargin;
			lineShape.d = currentY + 25f;
			lineShape.a(page);

			lineShape.a = 398f;
			lineShape.b = currentY + 25f;
			lineShape.c = 398f;
			lineShape.d = currentY + 25f + 25;
			lineShape.a(page);
			lineShape.a = rightMargin;
			lineShape.b = currentY + 25f;
			lineShape.c = rightMargin;
			lineShape.d = currentY + 25f + 25f;
			lineShape.a(page);

			// The rate is shown to one decimal place, so 20 prints "VAT @ 20.0%".
			BigDecimal percentage = new BigDecimal(vatRate).setScale(1, BigDecimal.ROUND_HALF_UP);
			labelBlock.i("VAT @ ".concat(percentage.toString()).concat("%"));
			labelBlock.a = 408f;
			labelBlock.b = currentY + 25f + 12.5f + 3f;
			labelBlock.a(page);

			val = new BigDecimal(
					totalsCursor.getDouble(vatValueIndex)
			).setScale(2, BigDecimal.ROUND_HALF_UP);
			valueBlock.i(AppSettings.numberFormat.format(val));
			valueBlock.a = valueEndX - valueBlock.b();
			valueBlock.b = currentY + 25f + 12.5f + 3f;
			valueBlock.a(page);

			lineShape.a = 398f;
			lineShape.b = currentY + 25f + 25f;
			lineShape.c = rightMargin;
			lineShape.d = currentY + 25f + 25f;
			lineShape.a(page);

			currentY += (25f + 25f);
		}


		lineShape.a = 398f;
		lineShape.b = currentY;
		lineShape.c = 398f;
		lineShape.d = currentY + 25;
		lineShape.a(page);
		lineShape.a = rightMargin;
		lineShape.b = currentY;
		lineShape.c = rightMargin;
		lineShape.d = currentY + 25;
		lineShape.a(page);

		// The Gross Value row is drawn for every document type, with or without VAT.
		labelBlock.i("Gross Value");
		labelBlock.a = 408f;
		labelBlock.b = currentY + 12.5f + 3f;
		labelBlock.a(page);

		BigDecimal val = new BigDecimal(
				totalsCursor.getDouble(grossValueIndex)
		).setScale(2, BigDecimal.ROUND_HALF_UP);
		valueBlock.i(AppSettings.numberFormat.format(val));
		valueBlock.a = valueEndX - valueBlock.b();
		valueBlock.b = currentY + 12.5f + 3f;
		valueBlock.a(page);

		lineShape.a = 398f;
		lineShape.b = currentY + 25f;
		lineShape.c = rightMargin;
		lineShape.d = currentY + 25f;
		lineShape.a(page);

		String balanceResult;

		// Terms text appears only for quotations and invoices whose day setting is non-zero; 30
		// gives "Invoice payment required within 30 Days.", drawn at the left margin level with
		// the Gross row.
		switch (docType) {
			case "Quotation":
				balanceResult = "";
				if (AppSettings.quoteValidForDays != 0) {
					balanceResult = AppSettings.titleOfQuotation + " valid for ".
							concat(String.valueOf(AppSettings.quoteValidForDays))
							.concat(" Days.");
				}
				break;
			case "Invoice":
				balanceResult = "";
				if (AppSettings.invoicePaymentTermsDays != 0) {
					balanceResult = "Invoice payment required within ".
							concat(String.valueOf(AppSettings.invoicePaymentTermsDays))
							.concat(" Days.");
				}
				break;
			case "Receipt":
				balanceResult = "";
				break;
			default:
				balanceResult = "";
				break;
		}
		if (!StringUtils.isNullOrEmpty(balanceResult)) {
			labelBlock.i(balanceResult);
			labelBlock.a = 20f;
			labelBlock.b = currentY + 12.5f + 3f;
			labelBlock.a(page);
		}

		totalsCursor.close();
		//</editor-fold>

		//<editor-fold desc="Footer note">
		String note = footerNote == null ? "" : footerNote;

		// A null or empty footer note skips the whole paragraph.
		if (!note.isEmpty()) {
			q_2 font2 = new q_2(pdfDocument, regularTypeface);
			font2.a(8);

			G_2 paragraph2 = new G_2(font2);
			paragraph2.a_4 = font2;
			paragraph2.b = footerNote;

			// footerStyle values 0, 1 and 2 each select a j() argument; any other value leaves
			// paragraph2 at its default.
			switch (AppSettings.footerStyle) {
				case 0:
					paragraph2.j(1048576);
					break;
				case 1:
					paragraph2.j(0);
					break;
				case 2:
					paragraph2.j(2097152);
					break;
			}
			// The note box starts at x 20 and is w4.a.a[0] − 40 wide, so it reaches rightMargin;
			// it is placed 75 above w4.a.a[1].
			paragraph2.f = 50f;
			paragraph2.e = w4.a.a[0] - 40f;
			paragraph2.c = 20f;
			paragraph2.d = w4.a.a[1] - 75f;

			paragraph2.g();
			paragraph2.a(page);
		}
		//</editor-fold>

		//<editor-fold desc="Page Footer">
		q_2 footFont = new q_2(pdfDocument, regularTypeface);
		footFont.a(6);
		H_2 footBlock = new H_2(footFont);
		// Its x comes from ManualRegistry.subtractRatio given the block, an offset of 2 and half
		// of w4.a.a[0]; its y matches the "Page:" labels, 15 above w4.a.a[1].
		footBlock.i("PDF report by Northwind Labs (2014) / All rights reserved / www.northwind-labs.example");
		float offset = 2f;
		footBlock.a = ManualRegistry.subtractRatio(
				footBlock, offset, w4.a.a[0] / 2f
		);
		footBlock.b = w4.a.a[1] - 15f;
		footBlock.a(page);
		//</editor-fold>

		//<editor-fold desc="Show paid stamp">
		if (showStamp) {

			String balanceStamp = balanceDue;
			// An empty balance means paid in full; anything else is parsed by the
			// BigDecimal(String) constructor, which throws NumberFormatException on non-numeric
			// text.
			boolean isPaid = balanceStamp.isEmpty();

			AssetManager assets = context.getAssets();
			InputStream ims = null;
			try {
				// If the asset cannot be opened the trace is printed and ims stays null.
				ims = assets.open(isPaid ? "paid-in-full.png" : "part-paid.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The asset is decoded and re-encoded as PNG at quality 100, and those bytes are what
			// v_2 receives.
			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] b = baos.toByteArray();
			ByteArrayInputStream baInputStream = new ByteArrayInputStream(b);
			v_2 stampLogo = new v_2(pdfDocument, baInputStream, 1);
			stampLogo.b = 220;
			stampLogo.c = 200;

			stampLogo.g(0.5d);

			stampLogo.b(page);

			// For a part payment, a balance of "45.5" prints "Outstanding " followed by the
			// formatted 45.50 beside the stamp.
			if (!isPaid) {
				BigDecimal result = new BigDecimal(balanceStamp).setScale(2, BigDecimal.ROUND_HALF_UP);

				q_2 payFont = new q_2(pdfDocument, boldTypeface);
				payFont.a(12);
				textBlock.i("Outstanding " + AppSettings.numberFormat.format(result));
				// textBlock's c, k and j are changed here and not restored; since no later code in
				// generate draws with textBlock, only the stamp text uses them.
				textBlock.c = payFont;
				textBlock.k = 0xAAFF0000;
				textBlock.j = -32;
				textBlock.a = 255;
				textBlock.b = 285;
				textBlock.a(page);
			}
			baos.close();
			if (ims != null) {
				ims.close();
			}
		}
		//</editor-fold>

		if (outputStream != null) {
			// getFD().sync() forces data already handed to the file down to storage;
			// pdfDocument.h(false) runs before it, h(true) after it, and the detail cursor is
			// closed last.
			pdfDocument.h(false);
			outputStream.getFD().sync();
		}
		pdfDocument.h(true);
		detailCursor.close();
	}



	/**
	 * Draws the company block down the top-left from AppSettings and the logo box at the top
	 * right. It uses its own H_2 on regularFont, so the shared textBlock is not changed. It runs
	 * again on each continuation page.
	 */
	public final void drawCompanyInfo() {

		// Show company information from settings
		H_2 textBlock = new H_2(regularFont);

		// Each present line pre-increments by 12.5, so name, street and city land at 36.5, 49 and
		// 61.5.
		float offsetY = 24f;

		if (!AppSettings.companyName.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i(AppSettings.companyName);
			textBlock.a(page);
		}

		if (!AppSettings.street.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i(AppSettings.street);
			textBlock.a(page);
		}

		if (!AppSettings.city.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i(AppSettings.city);
			textBlock.a(page);
		}

		if (!AppSettings.region.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i(AppSettings.region);
			textBlock.a(page);
		}

		if (!AppSettings.postcode.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i(AppSettings.postcode);
			textBlock.a(page);
		}

		/** This variable is used to avoid the Tel and Fax occupying two lines */
		String contactTelFax = "";

		// Tel and Fax share one line, e.g. "Tel: <phone>    Fax: <fax>"; this line is drawn and
		// takes a 12.5 step even when both are empty.
		if (!AppSettings.phone.isEmpty()) {
			contactTelFax = "" + "Tel: "
					.concat(AppSettings.phone)
					.concat("    ");
		}

		if (!AppSettings.fax.isEmpty()) {
			contactTelFax = contactTelFax.concat("Fax: ") + AppSettings.fax;
		}
		textBlock.a = 20f;
		textBlock.b = offsetY += 12.5f;
		textBlock.i(contactTelFax);
		textBlock.a(page);


		if (!AppSettings.website.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("Website: ".concat(AppSettings.website));
			// e is set only for this draw and cleared straight after, so later lines are drawn
			// without it.
			textBlock.e = AppSettings.website;
			textBlock.a(page);
			textBlock.e = null;
		}

		if (!AppSettings.email.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			// The email is assigned to e inside the concat argument and cleared after the draw, as
			// with the website.
			textBlock.i("Email: ".concat(textBlock.e = AppSettings.email));
			textBlock.a(page);
			textBlock.e = null;
		}

		//Company identification
		if (!AppSettings.yourName.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("Engineer: ".concat(AppSettings.yourName));
			textBlock.a(page);
		}

		if (!AppSettings.gasSafetyNumber.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("Gas Safe Registration No: ".concat(AppSettings.gasSafetyNumber));
			textBlock.a(page);
		}

		if (!AppSettings.oftecNumber.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("OFTEC No: ".concat(AppSettings.oftecNumber));
			textBlock.a(page);
		}

		if (!AppSettings.rgiiNumber.isEmpty()) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("RGII No: ".concat(AppSettings.rgiiNumber));
			textBlock.a(page);
		}
		// This line depends on the vatRegistered flag rather than on whether the number is empty.
		if (AppSettings.vatRegistered) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("VAT Reg No: ".concat(AppSettings.vatRegistrationNumber));
			textBlock.a(page);
		}

		// Only this setting is checked null-safely; the other settings above call isEmpty directly
		// and must not be null.
		if (!StringUtils.isNullOrEmpty(AppSettings.NICEICNumber)) {
			textBlock.a = 20f;
			textBlock.b = offsetY += 12.5f;
			textBlock.i("NICEIC No: ".concat(AppSettings.NICEICNumber));
			textBlock.a(page);
		}

		//<editor-fold desc="Show logo">

		try {
			// Any failure while loading or drawing the logo is swallowed, leaving the page without
			// a logo and, if it fails before the border, without the border too.
			byte[] logoBytes = database.getCompanyLogo();
			ByteArrayInputStream milImageStream = new ByteArrayInputStream(logoBytes);

			v_2 logo = new v_2(pdfDocument, milImageStream, 1);
			float scale, xPos, yPos;

			// When d ≥ e, d is fitted to 158 unless e then exceeds 108: d=316, e=100 gives scale
			// 0.5 and xPos 2; d=e=400 gives 0.395, then 108/400 = 0.27 and xPos 160 − 108 = 52.
			// When e > d, e is fitted to 108: d=200, e=300 gives 0.36 and xPos 88.
			if (logo.d >= logo.e) {
				scale = 158f / logo.d;
				xPos = 2;
				if ((logo.e * scale) > 108f) {
					scale = 108f / logo.e;
					xPos = 160 - (logo.d * scale);
				}

			} else {
				scale = 108f / logo.e;
				xPos = 160 - (logo.d * scale);
			}

			//Position and scale logo, then draw the border path
			logo.b = xPos;
			logo.c = 2;
			logo.h(scale);

			page.b("Span", null, " ", " ");
			page.t(0);
			page.r("[] 0");
			page.s(0xFFFFFF);
			// The path traces a 160 × 110 rectangle through 405,26, 565,26, 565,136 and 405,136,
			// and the "s\n" written next closes it.
			page.o(405, 26);
			page.n(405 + 160, 26);
			page.n(405 + 160, 26 + 110);
			page.n(405, 26 + 110);
			page.g("s\n"); //close path
			page.c();


			// f and g are set to the rectangle's corner after b and c took xPos and 2, and both
			// pairs are in place before logo.b(page) draws it.
			logo.f = 405;
			logo.g = 26;
			logo.b(page);

		} catch (Exception ex) {
			// draw without a logo
		}
		//</editor-fold>
	}

	/**
	 * Estimates how many lines dataText needs by greedy word wrapping; callers use the result both
	 * as the row advance multiplier and as the text box height multiplier, so it is returned as a
	 * float.
	 */
	public final float countWrappedLines(q_2 dataFont, String dataText, float definedWidth, float textPadding) {

		/*Check if text can be printed on one line*/

		int lineCount;

		try {
			// The usable width is definedWidth minus twice the padding and minus dataFont.b of one
			// "w".
			float adjWidth = definedWidth - ((2 * textPadding) + dataFont.b("w"));

			String[] textWords = dataText.split(" ");
			String temp = "";
			lineCount = 1;

			// Each word is appended with a trailing space; when dataFont.b of the running text
			// exceeds adjWidth, the count rises and the running text restarts with that word. A
			// single word too wide on its own still counts 2.
			for (String word : textWords) {
				temp += word + " ";
				if (dataFont.b(temp) > adjWidth) {
					lineCount++;
					temp = word + " ";
				}
			}
		} catch (Exception ex) {
			// Estimate from the full text width
			return (float) Math.ceil((double) dataFont.b(dataText) / (double) (qtyX - descriptionX - 10));
		}
		return lineCount;
	}

	/**
	 * Draws the document title line at y 200, the date right-aligned to rightMargin, a rule at
	 * 208, the customer column from y 220.5 at x 30, and the box border from 208 to 316. It runs
	 * on every page.
	 */
	public final void drawCustomerDetails() {
    	/*
    	Customer Details
    	===================
    	Name
    	Company Name
    	Address 1
    	Address 2
    	Address 3
    	Postcode
    	Telephone
    	*/

		String referenceNumber = "";
		// This local shadows the field; only receipts get the suffix, giving e.g. "Receipt No. R12
		// for Invoice No. I7".
		if (docType.equals("Receipt")) {
			referenceNumber = " for Invoice No. " + this.referenceNumber;
		}
		H_2 titleBlock = new H_2(boldFont);
		titleBlock.a = 20f;
		titleBlock.b = 200f;
		titleBlock.i(title + " No. "
						+ docNumber
						+ referenceNumber
		);
		// k is set before the first draw, so both the title and the date use the theme color
		// value.
		titleBlock.k = AppSettings.getThemeColor();
		titleBlock.a(page);

		//Print date independently to maintain line position
		titleBlock.i(" Date: ".concat(docDate));
		// The date's x is rightMargin minus titleBlock.b() for the date text.
		titleBlock.a = rightMargin - titleBlock.b();
		titleBlock.b = 200f;
		titleBlock.a(page);

		lineShape.a = 20f;
		lineShape.b = 200f + 8f;
		lineShape.c = rightMargin;
		lineShape.d = 200f + 8f;
		lineShape.a(page);

		float textOffsetY = 220.5f;

		labelBlock.a = 30f;
		labelBlock.b = textOffsetY;
		labelBlock.i("Customer:");
		labelBlock.a(page);
		// customerName and businessName must be non-null, since isEmpty is called on them
		// directly.
		if (!customer.customerName.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customer.customerName);
			textBlock.a(page);
		}
		if (!customer.businessName.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customer.businessName);
			textBlock.a(page);
		}

		String customerAddress1 = "";
		String customerAddress2 = "";
		String customerAddress3 = "";
		String customerPostcode = "";

		// An addressType other than Work, Home or Other leaves all four values empty, so no
		// address lines print.
		switch (customer.addressType) {
			case "Work":
				customerAddress1 = customer.workAddress1 != null ? customer.workAddress1 : "";
				customerAddress2 = customer.workAddress2 != null ? customer.workAddress2 : "";
				customerAddress3 = customer.workAddress3 != null ? customer.workAddress3 : "";
				customerPostcode = customer.workPostcode != null ? customer.workPostcode : "";
				break;
			case "Home":
				customerAddress1 = customer.homeAddress1 != null ? customer.homeAddress1 : "";
				customerAddress2 = customer.homeAddress2 != null ? customer.homeAddress2 : "";
				customerAddress3 = customer.homeAddress3 != null ? customer.homeAddress3 : "";
				customerPostcode = customer.homePostcode != null ? customer.homePostcode : "";
				break;
			case "Other":
				customerAddress1 = customer.otherAddress1 != null ? customer.otherAddress1 : "";
				customerAddress2 = customer.otherAddress2 != null ? customer.otherAddress2 : "";
				customerAddress3 = customer.otherAddress3 != null ? customer.otherAddress3 : "";
				customerPostcode = customer.otherPostcode != null ? customer.otherPostcode : "";
				break;
		}

		if (!customerAddress1.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customerAddress1);
			textBlock.a(page);
		}

		if (!customerAddress2.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customerAddress2);
			textBlock.a(page);
		}

		if (!customerAddress3.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customerAddress3);
			textBlock.a(page);
		}

		if (!customerPostcode.isEmpty()) {
			textBlock.a = 30f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(customerPostcode);
			textBlock.a(page);
		}

		// The phone line is drawn and takes a step even when workPhone is empty.
		textBlock.a = 30f;
		textBlock.b = textOffsetY += 12.5f;
		textBlock.i(customer.workPhone);
		textBlock.a(page);

		//Printing boundaries
		lineShape.a = 20f;
		// The box always closes at 316; a full column of name, business, three address lines,
		// postcode and phone ends at 308.
		lineShape.b = 316f;
		lineShape.c = rightMargin;
		lineShape.d = 316f;
		lineShape.a(page);

		//Vertical lines
		lineShape.a = 20f;
		lineShape.b = 208f;
		lineShape.c = 20f;
		lineShape.d = 316f;
		lineShape.a(page);

		lineShape.a = rightMargin;
		lineShape.b = 208f;
		lineShape.c = rightMargin;
		lineShape.d = 316f;
		lineShape.a(page);
	}

	/**
	 * Draws the site column at x 400 from the same y 220.5 as the customer column, inside the
	 * border drawn by drawCustomerDetails. siteAddress must be set with non-null address and
	 * postcode fields; only contact is checked for null.
	 */
	public final void drawSiteAddress() {
    	/*
         * Installation Address
		 * ===================
		 * Contact
    	 * Address 1
    	 * Address 2
    	 * Address 3
    	 * Postcode
    	 */
		float textOffsetY = 220.5f;

		labelBlock.a = 400f;
		labelBlock.b = textOffsetY;
		labelBlock.i("Site Address:");
		labelBlock.a(page);

		if (!StringUtils.isNullOrEmpty(siteAddress.contact)) {
			textBlock.a = 400f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(siteAddress.contact);
			textBlock.a(page);
		}

		if (!siteAddress.address1.isEmpty()) {
			textBlock.a = 400f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(siteAddress.address1);
			textBlock.a(page);
		}
		if (!siteAddress.address2.isEmpty()) {
			textBlock.a = 400f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(siteAddress.address2);
			textBlock.a(page);
		}
		if (!siteAddress.address3.isEmpty()) {
			textBlock.a = 400f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(siteAddress.address3);
			textBlock.a(page);
		}
		if (!siteAddress.postcode.isEmpty()) {
			textBlock.a = 400f;
			textBlock.b = textOffsetY += 12.5f;
			textBlock.i(siteAddress.postcode);
			textBlock.a(page);
		}
	}

	/**
	 * Draws the 25-high header row from 346 to 371 and records where each column ends; the rows
	 * right-align their numbers to these end positions, so it must run before any row is drawn.
	 */
	public final void drawTableHeader() {
		/*
        Print Table Header

        | Item | Description | Qty | Unit Price | Discount | Value |

         * Coordinates:
         * top - 346
         * bottom - 371
         * left/x 1 - 20
         * right/x 2 - width of page - 20
        */

		float tableTopBorder = 346f;
		float tableTextOffset = 25f;
		// 346 + 25/2 + 3 = 361.5, the header text line, stored in headerY.
		float tableHeaderOffset = tableTopBorder + (tableTextOffset / 2f) + 3f;

		lineShape.a = 20f;
		lineShape.b = tableTopBorder;
		lineShape.c = rightMargin;
		lineShape.d = tableTopBorder;
		lineShape.a(page);     // Top horizontal

		lineShape.a = 20f;
		lineShape.b = tableTopBorder + tableTextOffset;
		lineShape.c = rightMargin;
		lineShape.d = tableTopBorder + tableTextOffset;
		lineShape.a(page);    // Bottom horizontal

		lineShape.a = 20f;
		lineShape.b = tableTopBorder;
		lineShape.c = 20f;
		lineShape.d = tableTopBorder + tableTextOffset;
		lineShape.a(page);    // Left vertical

		lineShape.a = rightMargin;
		lineShape.b = tableTopBorder;
		lineShape.c = rightMargin;
		lineShape.d = tableTopBorder + tableTextOffset;
		lineShape.a(page); // Right vertical

		headerY = tableHeaderOffset;

		labelBlock.a = itemX;
		labelBlock.b = tableHeaderOffset;
		labelBlock.i("Item");
		labelBlock.a(page);

		// descriptionX is only assigned here, so the description width used by countWrappedLines
		// depends on this header having been drawn first.
		descriptionX = 65f;

		labelBlock.a = descriptionX;
		labelBlock.b = headerY;
		labelBlock.i("Description");
		labelBlock.a(page);

		labelBlock.a = qtyX;
		labelBlock.b = headerY;
		labelBlock.i("Qty");
		labelBlock.a(page);
		// Each end position is the label's x plus labelBlock.b() of its header text.
		qtyEndX = qtyX + labelBlock.b();

		labelBlock.a = unitPriceX;
		labelBlock.b = headerY;
		labelBlock.i("Unit Price");
		labelBlock.a(page);
		unitPriceEndX = unitPriceX + labelBlock.b();

		// Reset to 0 without a discount column; rows only read it when hasDiscount is true.
		discountEndX = 0f;
		if (hasDiscount) {
			labelBlock.a = 465f;
			labelBlock.b = headerY;
			labelBlock.i("Discount");

			labelBlock.a(page);
			discountEndX = 465f + labelBlock.b();
		}

		labelBlock.a = 535f;
		labelBlock.b = headerY;
		labelBlock.i("Value");
		labelBlock.a(page);
		// Line totals and every totals value are right-aligned to this end of the "Value" header.
		valueEndX = 535f + labelBlock.b();
	}
}
