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

import com.pdfjet.A4;
import com.pdfjet.Align;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.ImageType;
import com.pdfjet.Line;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.TextBox;

import app.report.MovableTextLine;

import app.resources.AppSettings;

public class SalesDocumentPdf {
	
	public String docType, title, docNumber, docDate, footerNote, filePath;
	public final DatabaseHelper database = DatabaseHelper.getInstance(this.context);
	public long headerId;
	public Customer customer;
	public InstallationAddress siteAddress;
	public String referenceNumber = "";
	public boolean showStamp;
	public String balanceDue;

	public PDF pdfDocument;
	public FileOutputStream outputStream;
	public Page page;
	public Font regularFont, boldFont;
	public MovableTextLine textBlock, labelBlock, valueBlock;
	public Line lineShape;
	public boolean hasDiscount;
	public int pageNumber = 1;
	public float headerY;
	public Context context;
	
	//Positional values
	public float unitPriceX, qtyX, itemX, descriptionX, qtyEndX, unitPriceEndX, discountEndX,
				  valueEndX;
	public static final float rightMargin = A4.PORTRAIT[0] - 20;

	@SneakyThrows
	public void generate() {

		File dir;
		String folderName = null;
		long customerId;
		long InstallationId;


		CoreFont regularTypeface = CoreFont.HELVETICA;
		CoreFont boldTypeface = CoreFont.HELVETICA_BOLD;

		// The Quotation branch overrides this with its configured title. Every other type uses the
		// trimmed docType as its title.
		title = docType.trim();

		//<editor-fold desc="Get Invoice or Quotation data">
		switch (docType) {
			case "Quotation":
				docNumber = database.getQuoteNumberById(headerId);
				customerId = database.getQuoteCustomerId(headerId);
				InstallationId = database.getQuoteInstallationId(headerId);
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
				title = AppSettings.titleOfQuotation;
				footerNote = AppSettings.quotationFooterText;
				folderName = "Quotations";
				break;
			// The default branch sits above the later cases, but Java still matches "Credit Note"
			// and "Receipt" by label. Only "Invoice" and any other value reach here. title keeps
			// the trimmed docType in that case.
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
		File file = new File(dir, docNumber + ".pdf");
		// The parent is taken from the canonical path. The isDirectory check covers both a failed
		// mkdirs and a folder that already exists, since mkdirs returns false in both cases.
		File parentDir = file.getCanonicalFile().getParentFile();
		if (parentDir != null) {
			parentDir.mkdirs();
			if (!parentDir.isDirectory()) {
				throw new IOException("Unable to create parent directories of " + file);
			}
		}
		filePath = file.toString();
		outputStream = new FileOutputStream(file);
		//</editor-fold>

		pdfDocument = new PDF(new BufferedOutputStream(outputStream));
		pdfDocument.setSubject("Northwind Labs - Fieldbook");
		pdfDocument.setTitle(title.trim());
		pdfDocument.setAuthor(title.trim() + " Number: " + docNumber);

		page = new Page(pdfDocument, A4.PORTRAIT);

		regularFont = new Font(pdfDocument, regularTypeface);
		regularFont.setSize(11);

		boldFont = new Font(pdfDocument, boldTypeface);
		boldFont.setSize(14);

		Font smallRegular = new Font(pdfDocument, regularTypeface);
		smallRegular.setSize(10f);

		Font smallBold = new Font(pdfDocument, boldTypeface);
		smallBold.setSize(10);

		AppSettings.getThemeColor();

		textBlock = new MovableTextLine(smallRegular);
		labelBlock = new MovableTextLine(smallBold);
		labelBlock.setColor(AppSettings.getThemeColor());
		valueBlock = new MovableTextLine(smallBold);
		lineShape = new Line();
		lineShape.setWidth(1.4f);
		lineShape.setColor(AppSettings.getThemeColor());

		customer = database.getCustomer(customerId);

		//Document Data
		drawCompanyInfo();

		// If not using a site address data is sent as 0
		if (InstallationId > 0) {
			siteAddress = database.getInstallationAddress(InstallationId);
			drawSiteAddress();
		}

		//Load customer address record
		if (InstallationId < 1 && AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer) {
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

		drawCustomerDetails();


		//<editor-fold desc="Invoice and Credit Note table">


		Font payloadRegular = new Font(pdfDocument, regularTypeface);
		Font payloadBold = new Font(pdfDocument, boldTypeface);

		TextBox textBox = new TextBox(payloadRegular);
		payloadRegular.setSize(10f);
		textBox.setVerticalAlignment(Align.TOP);
		textBox.setLineWidth(0);
		textBox.setSpacing(0.2f);
		textBox.setNoBorders();

		Cursor detailCursor;
		switch (docType) {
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
				detailCursor = null;
				break;
		}

		//Check if there is at least one item with a discount
		hasDiscount = false;
		// This scan moves the cursor forward and stops at the first discounted row, so the drawing
		// loop below must rewind it with moveToFirst before reading rows.
		while (detailCursor != null && detailCursor.moveToNext()) {
			if (detailCursor.getDouble(detailCursor.getColumnIndex("discountPercentage")) > 0) {
				hasDiscount = true;
				break;
			}
		}

		/* If hasDiscount is true the table gets an extra Discount column */

		float tableOffset = hasDiscount ? 0f : 70f;
		unitPriceX = 395f + tableOffset;
		qtyX = 375f + tableOffset;
		itemX = 30f;

		drawTableHeader();
		float currentY = headerY + 25f;

		float descendingTextOffset;

		int sequenceCounter = 1;

		// Rewinds after the discount scan. With no detail rows the cursor is already after the
		// last row, so the loop body never runs and the footer is drawn straight under the header.
		detailCursor.moveToFirst();
		while (!detailCursor.isAfterLast()) {
			valueBlock.setText(detailCursor.getString(detailCursor.getColumnIndex("description")).replace("\n", " "));

			if (detailCursor.getInt(detailCursor.getColumnIndex("descriptiveLine")) == 1) {
				valueBlock.setText(detailCursor.getString(detailCursor.getColumnIndex("description")));
				valueBlock.setFont(payloadBold);
				payloadBold.setSize(10f);
				textBox.setFont(payloadBold);

				descendingTextOffset = countWrappedLines(
						payloadBold, valueBlock.getText(), qtyX - descriptionX - 10, textBox.getMargin()
				);

				// Text that fits on one line is drawn as a single block at the row's y. Longer
				// text goes into a wrapped box whose height is 15.625 per line, so 3 lines give a
				// box 46.875 high.
				if (descendingTextOffset < 2) {
					valueBlock.setX(descriptionX);
					valueBlock.setY(currentY);
					valueBlock.drawOn(page);
				} else {
					textBox.setText(detailCursor.getString(1));
					textBox.setHeight(descendingTextOffset * 15.625f);
					textBox.setWidth(qtyX - descriptionX - 10 + 0.2f);
					textBox.setLocation(descriptionX - 0.4f, currentY - 10.2f);
					textBox.drawOn(page);
				}
			} else {
				//Line Number
				textBlock.setX(itemX);
				textBlock.setY(currentY);
				textBlock.setText(String.valueOf(sequenceCounter++));
				textBlock.drawOn(page);

				//Description
				textBlock.setText(detailCursor.getString(detailCursor.getColumnIndex("description")));

				descendingTextOffset = countWrappedLines(
						payloadBold, textBlock.getText(), qtyX - descriptionX - 10, textBox.getMargin()
				);

				if (descendingTextOffset < 2) {
					textBlock.setX(descriptionX);
					textBlock.setY(currentY);
					textBlock.drawOn(page);
				} else {
					payloadRegular.setSize(10f);
					textBox.setFont(payloadRegular);
					textBox.setText(detailCursor.getString(1));
					textBox.setHeight(descendingTextOffset * 15.625f);
					textBox.setWidth(qtyX - descriptionX - 10 + 0.2f);
					textBox.setLocation(descriptionX - 0.4f, currentY - 10.2f);
					textBox.drawOn(page);
				}

				//Quantity
				BigDecimal val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("quantity"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				textBlock.setText(val1.toString());
				textBlock.setX(qtyEndX - textBlock.getWidth());
				textBlock.setY(currentY);
				textBlock.drawOn(page);

				//Unit Cost
				val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("unitCost"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				textBlock.setText(val1.toString());
				textBlock.setX(unitPriceEndX - textBlock.getWidth());
				textBlock.setY(currentY);
				textBlock.drawOn(page);

				//Discount %
				double discount = detailCursor.getDouble(detailCursor.getColumnIndex("discountPercentage"));
				if (hasDiscount && discount > 0) {
					BigDecimal val2 = new BigDecimal(discount).setScale(2, BigDecimal.ROUND_HALF_UP);
					textBlock.setText(val2.toString().concat("%"));
					textBlock.setX(discountEndX - textBlock.getWidth());
					textBlock.setY(currentY);
					textBlock.drawOn(page);
				}

				//Line Total
				val1 = new BigDecimal(
						detailCursor.getDouble(detailCursor.getColumnIndex("lineTotal"))
				).setScale(2, BigDecimal.ROUND_HALF_UP);
				textBlock.setText(val1.toString());
				textBlock.setX(valueEndX - textBlock.getWidth());
				textBlock.setY(currentY);
				textBlock.drawOn(page);
			}

			// Each row advances by 13.75 per wrapped line of its description. A 2-line row moves
			// the next row down by 27.5 points.
			currentY += descendingTextOffset * 13.75f;

			//Handle sales document spanning more than one page
			if (currentY > 675f) {
				// Before the new page starts, this closes the current table with a "Continued on
				// Page" box and side borders down to currentY. The company, customer and table
				// header blocks are then redrawn, and currentY is reset to just under the header.
				if (!detailCursor.isLast()) {

					labelBlock.setText("Page: " + pageNumber);
					labelBlock.setX(530f);
					labelBlock.setY(A4.PORTRAIT[1] - 15f);
					labelBlock.drawOn(page);

					pageNumber++;

					lineShape.setStartPoint(398f, currentY);
					lineShape.setEndPoint(398f, currentY + 25f);
					lineShape.drawOn(page);
					lineShape.setStartPoint(rightMargin, currentY);
					lineShape.setEndPoint(rightMargin, currentY + 25f);
					lineShape.drawOn(page);

					labelBlock.setText("Continued on Page: " + pageNumber);
					labelBlock.setX(408f);
					labelBlock.setY(currentY + 12.5f + 3f);
					labelBlock.drawOn(page);

					lineShape.setStartPoint(398f, currentY + 25f);
					lineShape.setEndPoint(rightMargin, currentY + 25f);
					lineShape.drawOn(page);

					lineShape.setStartPoint(20f, currentY);
					lineShape.setEndPoint(rightMargin, currentY);
					lineShape.drawOn(page);

					//Vertical lines

					lineShape.setStartPoint(20f, 346f);
					lineShape.setEndPoint(20f, currentY);
					lineShape.drawOn(page);

					lineShape.setStartPoint(rightMargin, 346f);
					lineShape.setEndPoint(rightMargin, currentY);
					lineShape.drawOn(page);

					page = new Page(pdfDocument, A4.PORTRAIT);

					labelBlock.setText("Page: " + pageNumber);
					labelBlock.setX(530f);
					labelBlock.setY(A4.PORTRAIT[1] - 15f);
					labelBlock.drawOn(page);

					drawCompanyInfo();
					drawCustomerDetails();
					// currentY is reset before drawTableHeader runs. This works because headerY
					// always gets the same value, 361.5, so it is identical before and after the
					// call.
					currentY = headerY + 25f;
					drawTableHeader();
				}
			}
			detailCursor.moveToNext();
		}

		// Short documents have their totals pushed down to y 550, so the totals block sits at the
		// same height however few rows there are.
		if (currentY < 550f) {
			currentY = 550f;
		}

		//</editor-fold>

		//<editor-fold desc="Footer">
		lineShape.setStartPoint(20f, currentY);
		lineShape.setEndPoint(rightMargin, currentY);
		lineShape.drawOn(page);

		//Vertical lines
		lineShape.setStartPoint(20f, 346f);
		lineShape.setEndPoint(20f, currentY);
		lineShape.drawOn(page);

		lineShape.setStartPoint(rightMargin, 346f);
		lineShape.setEndPoint(rightMargin, currentY);
		lineShape.drawOn(page);

		Cursor totalsCursor;
		switch (docType) {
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


		totalsCursor.moveToFirst();

		double vatRate = totalsCursor.getDouble(totalsCursor.getColumnIndex("vatRate"));
		int netValueIndex = totalsCursor.getColumnIndex("netValue");
		int vatValueIndex = totalsCursor.getColumnIndex("vatValue");
		int grossValueIndex = totalsCursor.getColumnIndex("grossValue");


		// If VAT rate > 0 print a sub-total
		if (vatRate > 0) {
			lineShape.setStartPoint(398f, currentY);
			lineShape.setEndPoint(398f, currentY + 25f);
			lineShape.drawOn(page);
			lineShape.setStartPoint(rightMargin, currentY);
			lineShape.setEndPoint(rightMargin, currentY + 25f);
			lineShape.drawOn(page);

			labelBlock.setText("Net Value");
			labelBlock.setX(408f);
			labelBlock.setY(currentY + 12.5f + 3f);
			labelBlock.drawOn(page);

			BigDecimal val = new BigDecimal(
					totalsCursor.getDouble(netValueIndex)
			).setScale(2, BigDecimal.ROUND_HALF_UP);
			valueBlock.setText(AppSettings.numberFormat.format(val));
			valueBlock.setX(valueEndX - valueBlock.getWidth());
			valueBlock.setY(currentY + 12.5f + 3f);
			valueBlock.drawOn(page);

			lineShape.setStartPoint(398f, currentY + 25f);
			lineShape.setEndPoint(rightMargin, currentY + 25f);
			lineShape.drawOn(page);

			lineShape.setStartPoint(398f, currentY + 25f);
			lineShape.setEndPoint(398f, currentY + 25f + 25);
			lineShape.drawOn(page);
			lineShape.setStartPoint(rightMargin, currentY + 25f);
			lineShape.setEndPoint(rightMargin, currentY + 25f + 25f);
			lineShape.drawOn(page);

			// The rate is shown with one decimal place, so 20 prints as "VAT @ 20.0%".
			BigDecimal percentage = new BigDecimal(vatRate).setScale(1, BigDecimal.ROUND_HALF_UP);
			labelBlock.setText("VAT @ ".concat(percentage.toString()).concat("%"));
			labelBlock.setX(408f);
			labelBlock.setY(currentY + 25f + 12.5f + 3f);
			labelBlock.drawOn(page);

			val = new BigDecimal(
					totalsCursor.getDouble(vatValueIndex)
			).setScale(2, BigDecimal.ROUND_HALF_UP);
			valueBlock.setText(AppSettings.numberFormat.format(val));
			valueBlock.setX(valueEndX - valueBlock.getWidth());
			valueBlock.setY(currentY + 25f + 12.5f + 3f);
			valueBlock.drawOn(page);

			lineShape.setStartPoint(398f, currentY + 25f + 25f);
			lineShape.setEndPoint(rightMargin, currentY + 25f + 25f);
			lineShape.drawOn(page);

			currentY += (25f + 25f);
		}


		lineShape.setStartPoint(398f, currentY);
		lineShape.setEndPoint(398f, currentY + 25);
		lineShape.drawOn(page);
		lineShape.setStartPoint(rightMargin, currentY);
		lineShape.setEndPoint(rightMargin, currentY + 25);
		lineShape.drawOn(page);

		labelBlock.setText("Gross Value");
		labelBlock.setX(408f);
		labelBlock.setY(currentY + 12.5f + 3f);
		labelBlock.drawOn(page);

		BigDecimal val = new BigDecimal(
				totalsCursor.getDouble(grossValueIndex)
		).setScale(2, BigDecimal.ROUND_HALF_UP);
		valueBlock.setText(AppSettings.numberFormat.format(val));
		valueBlock.setX(valueEndX - valueBlock.getWidth());
		valueBlock.setY(currentY + 12.5f + 3f);
		valueBlock.drawOn(page);

		lineShape.setStartPoint(398f, currentY + 25f);
		lineShape.setEndPoint(rightMargin, currentY + 25f);
		lineShape.drawOn(page);

		String balanceResult;

		switch (docType) {
			case "Quotation":
				balanceResult = "";
				// A setting of zero days means no validity line is printed.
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
			labelBlock.setText(balanceResult);
			labelBlock.setX(20f);
			labelBlock.setY(currentY + 12.5f + 3f);
			labelBlock.drawOn(page);
		}

		totalsCursor.close();
		//</editor-fold>

		//<editor-fold desc="Footer note">
		String note = footerNote == null ? "" : footerNote;

		if (!note.isEmpty()) {
			Font font2 = new Font(pdfDocument, regularTypeface);
			font2.setSize(8);

			TextBox paragraph2 = new TextBox(font2);
			paragraph2.setFont(font2);
			paragraph2.setText(footerNote);

			switch (AppSettings.footerStyle) {
				case 0:
					paragraph2.setTextAlignment(Align.CENTER);
					break;
				case 1:
					paragraph2.setTextAlignment(Align.LEFT);
					break;
				case 2:
					paragraph2.setTextAlignment(Align.RIGHT);
					break;
			}
			paragraph2.setHeight(50f);
			paragraph2.setWidth(A4.PORTRAIT[0] - 40f);
			paragraph2.setLocation(20f, A4.PORTRAIT[1] - 75f);

			paragraph2.setNoBorders();
			paragraph2.drawOn(page);
		}
		//</editor-fold>

		//<editor-fold desc="Page Footer">
		Font footFont = new Font(pdfDocument, regularTypeface);
		footFont.setSize(6);
		MovableTextLine footBlock = new MovableTextLine(footFont);
		footBlock.setText("PDF report by Northwind Labs (2014) / All rights reserved / www.northwind-labs.example");
		float offset = 2f;
		footBlock.setX(ManualRegistry.subtractRatio(
				footBlock, offset, A4.PORTRAIT[0] / 2f
		));
		footBlock.setY(A4.PORTRAIT[1] - 15f);
		footBlock.drawOn(page);
		//</editor-fold>

		//<editor-fold desc="Show paid stamp">
		if (showStamp) {

			String balanceStamp = balanceDue;
			// An empty balance counts as paid in full. Any other value is parsed by BigDecimal, so
			// it must be a plain number, or the constructor throws.
			boolean isPaid = balanceStamp.isEmpty();

			AssetManager assets = context.getAssets();
			// If the asset fails to open, ims stays null and that null is passed to decodeStream.
			InputStream ims = null;
			try {
				ims = assets.open(isPaid ? "paid-in-full.png" : "part-paid.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			Bitmap bitmap = BitmapFactory.decodeStream(ims);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] b = baos.toByteArray();
			ByteArrayInputStream baInputStream = new ByteArrayInputStream(b);
			Image stampLogo = new Image(pdfDocument, baInputStream, ImageType.PNG);
			stampLogo.setLocation(220, 200);

			stampLogo.scaleBy(0.5d);

			stampLogo.drawOn(page);

			if (!isPaid) {
				BigDecimal result = new BigDecimal(balanceStamp).setScale(2, BigDecimal.ROUND_HALF_UP);

				Font payFont = new Font(pdfDocument, boldTypeface);
				payFont.setSize(12);
				textBlock.setText("Outstanding " + AppSettings.numberFormat.format(result));
				textBlock.setFont(payFont);
				textBlock.setColor(0xAAFF0000);
				textBlock.setTextDirection(-32);
				textBlock.setX(255);
				textBlock.setY(285);
				textBlock.drawOn(page);
			}
			baos.close();
			if (ims != null) {
				ims.close();
			}
		}
		//</editor-fold>

		if (outputStream != null) {
			pdfDocument.flush();
			outputStream.getFD().sync();
		}
		pdfDocument.close();
		detailCursor.close();
	}



	public final void drawCompanyInfo() throws Exception {

		// Show company information from settings
		MovableTextLine textBlock = new MovableTextLine(regularFont);

		// Lines start at 24 and each is pre-incremented by 12.5, so the first company line sits at
		// 36.5 and blank settings leave no gap.
		float offsetY = 24f;

		if (!AppSettings.companyName.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText(AppSettings.companyName);
			textBlock.drawOn(page);
		}

		if (!AppSettings.street.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText(AppSettings.street);
			textBlock.drawOn(page);
		}

		if (!AppSettings.city.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText(AppSettings.city);
			textBlock.drawOn(page);
		}

		if (!AppSettings.region.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText(AppSettings.region);
			textBlock.drawOn(page);
		}

		if (!AppSettings.postcode.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText(AppSettings.postcode);
			textBlock.drawOn(page);
		}

		/** This variable is used to avoid the Tel and Fax occupying two lines */
		String contactTelFax = "";

		if (!AppSettings.phone.isEmpty()) {
			// The four trailing spaces keep Fax on the same line as Tel. This line is always drawn
			// and advances offsetY even when both values are empty.
			contactTelFax = "" + "Tel: "
					.concat(AppSettings.phone)
					.concat("    ");
		}

		if (!AppSettings.fax.isEmpty()) {
			contactTelFax = contactTelFax.concat("Fax: ") + AppSettings.fax;
		}
		textBlock.setX(20f);
		textBlock.setY(offsetY += 12.5f);
		textBlock.setText(contactTelFax);
		textBlock.drawOn(page);


		if (!AppSettings.website.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("Website: ".concat(AppSettings.website));
			// e is set only for this line and reset to null afterwards, so later lines drawn with
			// the same block do not keep it.
			textBlock.setURIAction(AppSettings.website);
			textBlock.drawOn(page);
			textBlock.setURIAction(null);
		}

		if (!AppSettings.email.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("Email: ".concat(AppSettings.email)).setURIAction(AppSettings.email);
			textBlock.drawOn(page);
			textBlock.setURIAction(null);
		}

		//Company identification
		if (!AppSettings.yourName.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("Engineer: ".concat(AppSettings.yourName));
			textBlock.drawOn(page);
		}

		if (!AppSettings.gasSafetyNumber.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("Gas Safe Registration No: ".concat(AppSettings.gasSafetyNumber));
			textBlock.drawOn(page);
		}

		if (!AppSettings.oftecNumber.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("OFTEC No: ".concat(AppSettings.oftecNumber));
			textBlock.drawOn(page);
		}

		if (!AppSettings.rgiiNumber.isEmpty()) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("RGII No: ".concat(AppSettings.rgiiNumber));
			textBlock.drawOn(page);
		}
		if (AppSettings.vatRegistered) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("VAT Reg No: ".concat(AppSettings.vatRegistrationNumber));
			textBlock.drawOn(page);
		}

		if (!StringUtils.isNullOrEmpty(AppSettings.NICEICNumber)) {
			textBlock.setX(20f);
			textBlock.setY(offsetY += 12.5f);
			textBlock.setText("NICEIC No: ".concat(AppSettings.NICEICNumber));
			textBlock.drawOn(page);
		}

		//<editor-fold desc="Show logo">

		try {
			// Any failure while reading or drawing the logo is swallowed, and the page is produced
			// without a logo or its border.
			byte[] logoBytes = database.getCompanyLogo();
			ByteArrayInputStream milImageStream = new ByteArrayInputStream(logoBytes);

			Image logo = new Image(pdfDocument, milImageStream, ImageType.PNG);
			float scale, xPos, yPos;

			// A wide or square logo is fitted to a width of 158. If that makes it taller than 108,
			// it is fitted to 108 high and right-aligned within 160. For example, 316×300 gives a
			// scale of 0.5 and a height of 150. That is too tall, so the scale becomes 0.36 and
			// xPos is 160 − 113.76 = 46.24.
			if (logo.getWidth() >= logo.getHeight()) {
				scale = 158f / logo.getWidth();
				xPos = 2;
				if ((logo.getHeight() * scale) > 108f) {
					scale = 108f / logo.getHeight();
					xPos = 160 - (logo.getWidth() * scale);
				}

			} else {
				// A tall logo is always fitted to a height of 108 and right-aligned within the
				// 160-wide box.
				scale = 108f / logo.getHeight();
				xPos = 160 - (logo.getWidth() * scale);
			}

			//Position and scale logo, then draw the border path
			logo.setLocation(xPos, 2);
			logo.scaleBy(scale);

			page.addBMC("Span", null, " ", " ");
			page.setPenWidth(0f);
			page.setLinePattern("[] 0");
			page.setPenColor(0xFFFFFF);
			// The outline is a 160×110 rectangle with its corner at 405,26, the same point where
			// the logo is placed.
			page.moveTo(405, 26);
			page.lineTo(405 + 160, 26);
			page.lineTo(405 + 160, 26 + 110);
			page.lineTo(405, 26 + 110);
			page.closePath(); //close path
			page.addEMC();


			// drawn in the frame whose origin is 405, 26
			logo.setLocation(405 + xPos, 26 + 2);
			logo.drawOn(page);

		} catch (Exception ex) {
			// draw without a logo
		}
		//</editor-fold>
	}

	public final float countWrappedLines(Font dataFont, String dataText, float definedWidth, float textPadding) {

		/*Check if text can be printed on one line*/

		int lineCount;

		try {
			// The usable width has the padding removed from both sides, plus the width of one "w"
			// as a margin against glyphs that overrun.
			float adjWidth = definedWidth - ((2 * textPadding) + dataFont.stringWidth("w"));

			String[] textWords = dataText.split(" ");
			String temp = "";
			lineCount = 1;

			// Greedy word wrap: a word that pushes the line past the width starts a new line. A
			// single word wider than the line still counts as one line.
			for (String word : textWords) {
				temp += word + " ";
				if (dataFont.stringWidth(temp) > adjWidth) {
					lineCount++;
					temp = word + " ";
				}
			}
		} catch (Exception ex) {
			// Estimate from the full text width
			return (float) Math.ceil((double) dataFont.stringWidth(dataText) / (double) (qtyX - descriptionX - 10));
		}
		return lineCount;
	}

	public final void drawCustomerDetails() throws Exception {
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
		// Receipts add the invoice they settle to the title, for example "Receipt No. 12 for
		// Invoice No. 7".
		if (docType.equals("Receipt")) {
			referenceNumber = " for Invoice No. " + this.referenceNumber;
		}
		MovableTextLine titleBlock = new MovableTextLine(boldFont);
		titleBlock.setX(20f);
		titleBlock.setY(200f);
		titleBlock.setText(title + " No. "
						+ docNumber
						+ referenceNumber
		);
		titleBlock.setColor(AppSettings.getThemeColor());
		titleBlock.drawOn(page);

		//Print date independently to maintain line position
		titleBlock.setText(" Date: ".concat(docDate));
		// The date is measured and right-aligned to the margin on the same y as the title, so a
		// long number never shifts it.
		titleBlock.setX(rightMargin - titleBlock.getWidth());
		titleBlock.setY(200f);
		titleBlock.drawOn(page);

		lineShape.setStartPoint(20f, 200f + 8f);
		lineShape.setEndPoint(rightMargin, 200f + 8f);
		lineShape.drawOn(page);

		float textOffsetY = 220.5f;

		labelBlock.setX(30f);
		labelBlock.setY(textOffsetY);
		labelBlock.setText("Customer:");
		labelBlock.drawOn(page);
		if (!customer.customerName.isEmpty()) {
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customer.customerName);
			textBlock.drawOn(page);
		}
		if (!customer.businessName.isEmpty()) {
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customer.businessName);
			textBlock.drawOn(page);
		}

		String customerAddress1 = "";
		String customerAddress2 = "";
		String customerAddress3 = "";
		String customerPostcode = "";

		// An unknown addressType leaves all four fields empty, so none of them are printed.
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
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customerAddress1);
			textBlock.drawOn(page);
		}

		if (!customerAddress2.isEmpty()) {
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customerAddress2);
			textBlock.drawOn(page);
		}

		if (!customerAddress3.isEmpty()) {
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customerAddress3);
			textBlock.drawOn(page);
		}

		if (!customerPostcode.isEmpty()) {
			textBlock.setX(30f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(customerPostcode);
			textBlock.drawOn(page);
		}

		// The phone line is always drawn, even when the value is empty.
		textBlock.setX(30f);
		textBlock.setY(textOffsetY += 12.5f);
		textBlock.setText(customer.workPhone);
		textBlock.drawOn(page);

		//Printing boundaries
		lineShape.setStartPoint(20f, 316f);
		lineShape.setEndPoint(rightMargin, 316f);
		lineShape.drawOn(page);

		//Vertical lines
		lineShape.setStartPoint(20f, 208f);
		lineShape.setEndPoint(20f, 316f);
		lineShape.drawOn(page);

		lineShape.setStartPoint(rightMargin, 208f);
		lineShape.setEndPoint(rightMargin, 316f);
		lineShape.drawOn(page);
	}

	public final void drawSiteAddress() throws Exception {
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

		// The site address is drawn as a second column at x 400, starting on the same line as the
		// customer block at x 30.
		labelBlock.setX(400f);
		labelBlock.setY(textOffsetY);
		labelBlock.setText("Site Address:");
		labelBlock.drawOn(page);

		if (!StringUtils.isNullOrEmpty(siteAddress.contact)) {
			textBlock.setX(400f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(siteAddress.contact);
			textBlock.drawOn(page);
		}

		if (!siteAddress.address1.isEmpty()) {
			textBlock.setX(400f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(siteAddress.address1);
			textBlock.drawOn(page);
		}
		if (!siteAddress.address2.isEmpty()) {
			textBlock.setX(400f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(siteAddress.address2);
			textBlock.drawOn(page);
		}
		if (!siteAddress.address3.isEmpty()) {
			textBlock.setX(400f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(siteAddress.address3);
			textBlock.drawOn(page);
		}
		if (!siteAddress.postcode.isEmpty()) {
			textBlock.setX(400f);
			textBlock.setY(textOffsetY += 12.5f);
			textBlock.setText(siteAddress.postcode);
			textBlock.drawOn(page);
		}
	}

	public final void drawTableHeader() throws Exception {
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
		// The header text baseline is 346 + 12.5 + 3 = 361.5, and the first row is drawn 25 below
		// it, at 386.5.
		float tableHeaderOffset = tableTopBorder + (tableTextOffset / 2f) + 3f;

		lineShape.setStartPoint(20f, tableTopBorder);
		lineShape.setEndPoint(rightMargin, tableTopBorder);
		lineShape.drawOn(page);     // Top horizontal

		lineShape.setStartPoint(20f, tableTopBorder + tableTextOffset);
		lineShape.setEndPoint(rightMargin, tableTopBorder + tableTextOffset);
		lineShape.drawOn(page);    // Bottom horizontal

		lineShape.setStartPoint(20f, tableTopBorder);
		lineShape.setEndPoint(20f, tableTopBorder + tableTextOffset);
		lineShape.drawOn(page);    // Left vertical

		lineShape.setStartPoint(rightMargin, tableTopBorder);
		lineShape.setEndPoint(rightMargin, tableTopBorder + tableTextOffset);
		lineShape.drawOn(page); // Right vertical

		headerY = tableHeaderOffset;

		labelBlock.setX(itemX);
		labelBlock.setY(tableHeaderOffset);
		labelBlock.setText("Item");
		labelBlock.drawOn(page);

		// descriptionX is set here, so it has no value until the first header has been drawn.
		// countWrappedLines depends on it.
		descriptionX = 65f;

		labelBlock.setX(descriptionX);
		labelBlock.setY(headerY);
		labelBlock.setText("Description");
		labelBlock.drawOn(page);

		labelBlock.setX(qtyX);
		labelBlock.setY(headerY);
		labelBlock.setText("Qty");
		labelBlock.drawOn(page);
		// The end x of each heading is the right edge that the column's values are aligned to.
		qtyEndX = qtyX + labelBlock.getWidth();

		labelBlock.setX(unitPriceX);
		labelBlock.setY(headerY);
		labelBlock.setText("Unit Price");
		labelBlock.drawOn(page);
		unitPriceEndX = unitPriceX + labelBlock.getWidth();

		// When there is no Discount column, this stays 0. The row loop draws a discount only when
		// hasDiscount is true, so it is never used in that case.
		discountEndX = 0f;
		if (hasDiscount) {
			labelBlock.setX(465f);
			labelBlock.setY(headerY);
			labelBlock.setText("Discount");

			labelBlock.drawOn(page);
			discountEndX = 465f + labelBlock.getWidth();
		}

		labelBlock.setX(535f);
		labelBlock.setY(headerY);
		labelBlock.setText("Value");
		labelBlock.drawOn(page);
		valueEndX = 535f + labelBlock.getWidth();
	}
}
