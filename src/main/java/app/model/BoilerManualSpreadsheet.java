/*
 * Builds a two-sheet xls list of boiler manuals and reports the result through dialogs. The
 * constructor subscribes at once: a progress dialog is shown on the calling thread, then an inner
 * task on the io scheduler feeds each manufacturer's name/path list through addEntries, which
 * fills gcBoilers and plainBoilers, and writes both lists to excelFile with jxl.
 * SpreadsheetObserver receives completion or failure on the main thread and closes the progress
 * dialog through getProgressDialog. On success it offers View and Email buttons backed by
 * OpenExcelListener and EmailExcelListener, which read the context and excelFile kept here.
 */
package app.model;

import app.manuals.AtagManualList;
import app.manuals.AtmosManualList;
import app.manuals.BoilerCatalog;
import app.manuals.BoilerManualCatalog;
import app.manuals.BoilerManualList;
import app.manuals.BritishGasManuals;
import app.manuals.BuderusManuals;
import app.manuals.ChaffoteauxManuals;
import app.manuals.DimplexManuals;
import app.manuals.FerroliManuals;
import app.manuals.FonditalManuals;
import app.manuals.GeminoxManuals;
import app.manuals.GrantManuals;
import app.manuals.HalsteadManuals;
import app.manuals.HeatLineManuals;
import app.manuals.HermannManuals;
import app.manuals.IntergasManuals;
import app.manuals.JohnsonStarleyManuals;
import app.manuals.KestonManuals;
import app.manuals.LaarsManuals;
import app.manuals.MainManuals;
import app.manuals.MalvernManuals;
import app.manuals.ManualCatalog;
import app.manuals.ManualCatalog2;
import app.manuals.ManualCatalog3;
import app.manuals.ManualCatalog4;
import app.manuals.ManualCatalog5;
import app.manuals.ManualCatalog6;
import app.manuals.ManualCatalog7;
import app.manuals.ManualCatalog8;
import app.manuals.MysenManuals;
import app.manuals.ProcombiManuals;
import app.manuals.ProductManualList;
import app.manuals.RadiantManuals;
import app.manuals.RavenheatManuals;
import app.manuals.RemehaManuals;
import app.manuals.ViessmannManuals;
import app.manuals.VokeraManuals;
import app.manuals.WarmflowManuals;
import app.manuals.ZanussiManuals;
import app.resources.AppSettings;
import app.util.ManualRegistry;

import android.app.ProgressDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import jxl.CellView;
import jxl.SheetSettings;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.PageOrientation;
import jxl.format.PaperSize;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import kotlin.text.StringsKt;

import com.zenmelor.sprintmobile.R;

/**
 * All work starts in the constructor, so creating an instance both builds the workbook and shows
 * its dialogs; there is no separate start method. The public fields are read by
 * SpreadsheetObserver and the two button listeners once the task has finished.
 */
public final class BoilerManualSpreadsheet {

    /**
     * Matches the text GC No. followed by one space literally, so the dot is not a wildcard;
     * addEntries uses it to strip that text from GC entries.
     */
    public static final Pattern COMPILE = java.util.regex.Pattern.compile("GC No. ", Pattern.LITERAL);
    /**
     * One row per pairing of a GC entry with a model that shares its manual path, so a GC entry on
     * a path with three models yields three rows. The initial capacity only presizes the list,
     * which still grows past it.
     */
    public final ArrayList<BoilerRecord> gcBoilers;

    /**
     * One row per entry whose name does not begin with the GC prefix, carrying the first GC number
     * found on the same path or an empty one.
     */
    public final ArrayList<BoilerRecord> plainBoilers;

    /**
     * Used for the progress and result dialogs, by the View listener to start an activity and by
     * the Email listener for AttachmentSender.
     */
    public final Context context;

    /**
     * Holds the SpreadsheetObserver once subscribed; the observer disposes itself through this
     * field when it finishes or fails.
     */
    public Disposable disposable;


    /**
     * Call this on the main thread, because subscribe builds and shows the progress dialog
     * synchronously on the calling thread before the background task is scheduled.
     */
    public BoilerManualSpreadsheet(Context context) {
        this.context = context;
        this.gcBoilers = new ArrayList<>(8000);
        this.plainBoilers = new ArrayList<>(2500);
        // A zero-argument Kotlin Lambda whose invoke does the whole job on the io thread: gather
        // every manufacturer's entries, then write both sheets. Its return value is ignored
        // downstream; only success or failure matters.
        final class SpreadsheetTask extends Lambda implements Function0 {
            /**
             * Runs once per subscription, and the constructor subscribes once. Running it again
             * would append every row a second time, as nothing clears gcBoilers or plainBoilers.
             */
            public final String invoke() {
                try {
                    // Call order sets row order: each call appends one manufacturer's rows to both
                    // lists, so both sheets are grouped by manufacturer in the order of these
                    // calls, with the label passed here as the Manufacturer cell.
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ProductManualList.getManuals(), "ACV");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, BoilerManualList.getManuals(), "Alpha");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog5.buildManualList(), "Ariston");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, AtagManualList.getManuals(), "Atag");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, AtmosManualList.getManuals(), "Atmos");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog6.createManuals(), "Baxi");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog7.buildManuals(), "Biasi");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, BritishGasManuals.buildManuals(), "British Gas");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, BuderusManuals.buildManuals(), "Budrus");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ChaffoteauxManuals.buildManuals(), "Chaffoteaux");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, DimplexManuals.buildManuals(), "Dimplex");
                    // Manufacturers without a catalog class get a small list built here;
                    // addEntries treats it like any catalog list, reading each element as a
                    // BoilerLink name and path.
                    BoilerManualSpreadsheet spreadsheet2 = BoilerManualSpreadsheet.this;
                    ArrayList ecoHometec = new ArrayList(1);
                    // ManualRegistry helpers receive names, paths and the target list; every
                    // element left in it has to be a BoilerLink, or the cast in addEntries throws
                    // a ClassCastException that ends in onError.
                    ManualRegistry.addPair("Eco hometec EC 25 Compact", "ecohometec/Condensing_Boilers_EC25_Technical_Manual.pdf", ecoHometec);
                    addEntries(spreadsheet2, ecoHometec, "Ecohometec");
                    BoilerManualSpreadsheet spreadsheet3 = BoilerManualSpreadsheet.this;
                    ArrayList evinoxBoilers = new ArrayList(2);
                    ManualRegistry.addPairs("CD 175/750", "Evinox/Evinox-CD-Technical-Manual-2551122C-1.pdf", evinoxBoilers, "CD 70/120", "Evinox/Evinox-CD-Technical-Manual-2551122C-1.pdf");
                    addEntries(spreadsheet3, evinoxBoilers, "Evinox");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, FerroliManuals.buildManuals(), "Ferroli");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, FonditalManuals.buildManuals(), "Fondital");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, GeminoxManuals.getManuals(), "Geminox");
                    BoilerManualSpreadsheet spreadsheet7 = BoilerManualSpreadsheet.this;
                    ArrayList gerkrosBoilers = new ArrayList(8);
                    // None of the names given for this list begin with the GC prefix, so
                    // addEntries adds a plain row with an empty GC number for each and no GC-sheet
                    // row.
                    gerkrosBoilers.add(new BoilerLink("Attack KT/KST", "Gerkros/KTKST.pdf"));
                    gerkrosBoilers.add(new BoilerLink("Attack NST/NSK", "Gerkros/AttackNST-NSK.pdf"));
                    gerkrosBoilers.add(new BoilerLink("TT/TK", "Gerkros/TT-TK.pdf"));
                    gerkrosBoilers.add(new BoilerLink("Termogas Compact", "Gerkros/Termogas.pdf"));
                    // Several names share one manual path; each still becomes its own row, since
                    // rows are keyed by name, not path.
                    gerkrosBoilers.add(new BoilerLink("Woodpecker 20Kw", "Gerkros/gerkros-manual-20707.pdf"));
                    gerkrosBoilers.add(new BoilerLink("Woodpecker 30Kw", "Gerkros/gerkros-manual-20707.pdf"));
                    ManualRegistry.addPairs("Woodpecker 40Kw", "Gerkros/gerkros-manual-20707.pdf", gerkrosBoilers, "Woodpecker 50Kw", "Gerkros/gerkros-manual-20707.pdf");
                    addEntries(spreadsheet7, gerkrosBoilers, "Gerkros");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog8.getManuals(), "Glowworm");
                    BoilerManualSpreadsheet spreadsheet9 = BoilerManualSpreadsheet.this;
                    ArrayList grandeeBoilers = new ArrayList(2);
                    ManualRegistry.addPairs("Floor Mounted Condensing Boiler", "Grandee/Grandee-Floor-Mounted-Condensing-Oile-Appliances-ISM_2.pdf", grandeeBoilers, "Wall Mounted Condensing Boiler", "Grandee/Grandee-Wall-Mounted-Condensing-Oil-Appliances-ISM-1.pdf");
                    addEntries(spreadsheet9, grandeeBoilers, "Grandee");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, GrantManuals.getManuals(), "Grant");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, HalsteadManuals.getManuals(), "Halstead");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, HeatLineManuals.getManuals(), "HeatLine");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, HermannManuals.getManuals(), "Hermann");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, BoilerCatalog.getBoilerModels(), "Ideal");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, IntergasManuals.getManuals(), "Intergas");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, JohnsonStarleyManuals.getManuals(), "Jaguar");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, JohnsonStarleyManuals.getManuals(), "JohnsonStarley");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, KestonManuals.getManuals(), "Keston");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, LaarsManuals.getManuals(), "Laars");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, MainManuals.getManuals(), "Main");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, MalvernManuals.getManuals(), "Malvern");
                    BoilerManualSpreadsheet spreadsheet15 = BoilerManualSpreadsheet.this;
                    ArrayList maxolBoilers = new ArrayList(2);
                    ManualRegistry.addPairs("Supacombi HE 28", "maxol/Maxol_Installation.pdf", maxolBoilers, "GC No. 47 260 12", "maxol/Maxol_Installation.pdf");
                    addEntries(spreadsheet15, maxolBoilers, "Maxol");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, MysenManuals.listManuals(), "Myson");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog.buildManualList(), "Potterton");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ProcombiManuals.listManuals(), "Procombi");
                    BoilerManualSpreadsheet spreadsheet18 = BoilerManualSpreadsheet.this;
                    ArrayList prothermBoilers = new ArrayList(8);
                    prothermBoilers.add(new BoilerLink("20 (30,40,50,60,) KLO", "protherm/PROTHERM-2030405060-KLO-bear-version.pdf"));
                    prothermBoilers.add(new BoilerLink("23 BTVE", "protherm/23BTVE.pdf"));
                    prothermBoilers.add(new BoilerLink("80 EC", "protherm/80EC.pdf"));
                    prothermBoilers.add(new BoilerLink("80 e", "protherm/80-e.pdf"));
                    prothermBoilers.add(new BoilerLink("80E", "protherm/1117176168.pdf"));
                    prothermBoilers.add(new BoilerLink("Leopard 24", "protherm/Leopard-24BTV24BOV.pdf"));
                    ManualRegistry.addPairs("Provitherm 28 KTV", "protherm/Provitherm28KTV.pdf", prothermBoilers, "Tiger 24", "protherm/Tiger-24-12-KTZ-24-12-KOZ.pdf");
                    addEntries(spreadsheet18, prothermBoilers, "Protherm");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, RadiantManuals.listManuals(), "Radiant");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, RavenheatManuals.listManuals(), "Ravenheat");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, RemehaManuals.listManuals(), "Remeha");
                    BoilerManualSpreadsheet spreadsheet20 = BoilerManualSpreadsheet.this;
                    ArrayList rocBoilers = new ArrayList(7);
                    rocBoilers.add(new BoilerLink("Combi HE 28", "ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                    rocBoilers.add(new BoilerLink("Combi HE 2802", "ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                    rocBoilers.add(new BoilerLink("Combi HE 2810", "ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                    rocBoilers.add(new BoilerLink("Combi HE 40", "ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                    rocBoilers.add(new BoilerLink("Combi HE 4010 ERP A", "ROC/3f5b839afbffaab2856ff1b020392e2b.pdf"));
                    // GC entries are matched to models by identical path. Here two model names
                    // share this path with the GC entries, so both plain rows carry the first GC
                    // number in list order and each GC entry gives two GC rows; the three models
                    // on the other path get an empty GC number and no GC row.
                    rocBoilers.add(new BoilerLink("GC No. 47 492 01", "ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf"));
                    ManualRegistry.addPair("GC No. 47 492 02", "ROC/b99616c7ff8e9ba76a6e634548b4c37c.pdf", rocBoilers);
                    addEntries(spreadsheet20, rocBoilers, "ROC");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, BoilerManualCatalog.buildManuals(), "SaunierDuval");
                    BoilerManualSpreadsheet spreadsheet22 = BoilerManualSpreadsheet.this;
                    ArrayList savioBoilers = new ArrayList(6);
                    savioBoilers.add(new BoilerLink("Gaia 424 RS", "SAVIO/gaia.pdf"));
                    savioBoilers.add(new BoilerLink("Gaia 424 S", "SAVIO/gaia.pdf"));
                    savioBoilers.add(new BoilerLink("Gaia 428 S", "SAVIO/gaia.pdf"));
                    savioBoilers.add(new BoilerLink("GC No. 47 970 04", "SAVIO/gaia.pdf"));
                    ManualRegistry.addPairs("GC No. 47 970 08", "SAVIO/gaia.pdf", savioBoilers, "GC No. 47 970 09", "SAVIO/gaia.pdf");
                    // All names here share one path: pass one gives each of the three models the
                    // first GC number in list order, and pass two gives each GC entry one GC row
                    // per model, three rows each.
                    addEntries(spreadsheet22, savioBoilers, "Savio");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog2.getManuals(), "Sime");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog3.buildDocumentList(), "Vaillant");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ViessmannManuals.buildManuals(), "Viessmann");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, VokeraManuals.buildManuals(), "Vokera");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, WarmflowManuals.buildManuals(), "Warmflow");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ManualCatalog4.getManuals(), "Worcester");
                    addEntries((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this, ZanussiManuals.buildManuals(), "Zanussi");
                    // With all entries collected, the same io-thread task now writes the file.
                    BoilerManualSpreadsheet spreadsheet28 = BoilerManualSpreadsheet.this;
                    // The file goes in an "Import - Export" folder below the app folder
                    // (AppSettings.rootDirectory); an existing file of that name is overwritten.
                    spreadsheet28.excelFile = new File(ManualRegistry.appendTwo(new StringBuilder().append(AppSettings.rootDirectory.toString()), File.separator, "Import - Export"), "Boiler Manual List.xls");
                    // Creates the Import - Export folder if absent; the result is ignored, and if
                    // the folder is still missing the FileOutputStream below throws, which reaches
                    // onError.
                    spreadsheet28.excelFile.getParentFile().mkdirs();
                    WorkbookSettings chart = new WorkbookSettings();
                    File file = spreadsheet28.excelFile;
                    // Opening the stream empties any existing file of that name, and the workbook
                    // data only reaches it when write() runs at the end.
                    WritableWorkbook workbook = Workbook.createWorkbook(new FileOutputStream(file), chart);
                    // Created at index 0 first; the plain sheet is later inserted at index 0 too,
                    // which pushes this sheet to second position.
                    WritableSheet gcList = workbook.createSheet("GC No. Boiler Manual List", 0);
                    PageOrientation orientation = PageOrientation.PORTRAIT;
                    PaperSize paperSize = PaperSize.A4;
                    WritableSheet gcSheet = gcList;
                    // Print setup is A4 portrait with fixed header and footer margins;
                    // fit-to-pages below scales the printout to those page settings.
                    SheetSettings settings = gcList.getSettings();
                    settings.setPaperSize(paperSize);
                    settings.setOrientation(orientation);
                    settings.setHeaderMargin(0.75);
                    settings.setFooterMargin(0.75);
                    SheetSettings settings2 = gcSheet.getSettings();
                    settings2.setFitToPages(true);
                    // Header cells are bold on grey and centred; data cells use the same font
                    // size, plain, on white and left aligned.
                    WritableFont headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
                    WritableFont rowFont = new WritableFont(WritableFont.ARIAL, 10);
                    WritableCellFormat headerFormat = new WritableCellFormat(headerFont);
                    headerFormat.setBackground(Colour.GREY_25_PERCENT);
                    headerFormat.setAlignment(Alignment.CENTRE);
                    WritableCellFormat rowFormat = new WritableCellFormat(rowFont);
                    rowFormat.setBackground(Colour.WHITE);
                    rowFormat.setAlignment(Alignment.LEFT);


                    // Sets an explicit height for the header row only; data rows keep the default.
                    gcSheet.setRowView(0, 520);
                    // GC sheet columns are Manufacturer, GC No., Model, so it reads by GC number;
                    // the plain sheet swaps the last two.
                    gcSheet.addCell(new Label(0, 0, "Manufacturer", headerFormat));
                    gcSheet.addCell(new Label(1, 0, "GC No. ", headerFormat));
                    gcSheet.addCell(new Label(2, 0, "Model", headerFormat));

                    // Size is read once; nothing adds to gcBoilers while it is written out.
                    int excelLength = spreadsheet28.gcBoilers.size();
                    int index = 0;

                    // row and index advance together; record i goes to row i + 1 below the header,
                    // so record 0 lands in row 1 and the last of n records in row n.
                    for (int row = 0; row < excelLength; row = ++index) {
                        gcSheet.addCell(new Label(0, index + 1, spreadsheet28.gcBoilers.get(index).manufacturer, rowFormat));
                        gcSheet.addCell(new Label(1, index + 1, spreadsheet28.gcBoilers.get(index).gcNumber, rowFormat));
                        gcSheet.addCell(new Label(2, index + 1, spreadsheet28.gcBoilers.get(index).model, rowFormat));
                    }

                    // Turns on autosizing for columns 0 through 3 so their widths follow the cell
                    // contents; the loop breaks after handling column 3.
                    int columnCount = 0;

                    while (true) {
                        CellView column = gcSheet.getColumnView(columnCount);
                        column.setAutosize(true);
                        gcSheet.setColumnView(columnCount, column);
                        if (columnCount == 3) {
                            break;
                        }
                        ++columnCount;
                    }

                    // Inserted at index 0, so this plain list becomes the first sheet in the
                    // workbook and the GC sheet the second.
                    WritableSheet generalList = workbook.createSheet("Boiler Manual List", 0);
                    PageOrientation orientation2 = PageOrientation.PORTRAIT;
                    PaperSize paperSize2 = PaperSize.A4;
                    WritableSheet generalListSheet = generalList;
                    SheetSettings settings3 = generalList.getSettings();
                    settings3.setPaperSize(paperSize2);
                    settings3.setOrientation(orientation2);
                    settings3.setHeaderMargin(0.75);
                    settings3.setFooterMargin(0.75);
                    SheetSettings settings4 = generalListSheet.getSettings();
                    settings4.setFitToPages(true);
                    // Same fonts and formats as the GC sheet, built anew for this sheet.
                    WritableFont headerFont2 = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
                    WritableFont rowFont2 = new WritableFont(WritableFont.ARIAL, 10);
                    WritableCellFormat headerFormat2 = new WritableCellFormat(headerFont2);
                    headerFormat2.setBackground(Colour.GREY_25_PERCENT);
                    headerFormat2.setAlignment(Alignment.CENTRE);
                    WritableCellFormat rowFormat2 = new WritableCellFormat(rowFont2);
                    rowFormat2.setBackground(Colour.WHITE);
                    rowFormat2.setAlignment(Alignment.LEFT);

                    generalListSheet.setRowView(0, 520);
                    generalListSheet.addCell(new Label(0, 0, "Manufacturer", headerFormat2));
                    generalListSheet.addCell(new Label(1, 0, "Model", headerFormat2));
                    // Column order here is Manufacturer, Model, GC No.; the GC cell is empty for
                    // models whose manual path has no GC entry.
                    generalListSheet.addCell(new Label(2, 0, "GC No. ", headerFormat2));

                    int plainListLength = spreadsheet28.plainBoilers.size();
                    int plainListIndex = 0;

                    // Same row mapping as the GC sheet: record i goes to row i + 1.
                    for (int plainListRow = 0; plainListRow < plainListLength; plainListRow = ++plainListIndex) {
                        generalListSheet.addCell(new Label(0, plainListIndex + 1, spreadsheet28.plainBoilers.get(plainListIndex).manufacturer, rowFormat2));
                        generalListSheet.addCell(new Label(1, plainListIndex + 1, spreadsheet28.plainBoilers.get(plainListIndex).model, rowFormat2));
                        generalListSheet.addCell(new Label(2, plainListIndex + 1, spreadsheet28.plainBoilers.get(plainListIndex).gcNumber, rowFormat2));
                    }

                    int plainListColumn = 0;

                    while (true) {
                        CellView plainListColumnView = generalListSheet.getColumnView(plainListColumn);
                        plainListColumnView.setAutosize(true);
                        generalListSheet.setColumnView(plainListColumn, plainListColumnView);
                        // Writing happens inside the last autosize pass, so the workbook is saved
                        // only after both sheets are filled and sized; this is the task's only
                        // normal exit.
                        if (plainListColumn == 3) {
                            // Marks the GC sheet as selected in the saved file, even though the
                            // plain sheet comes first.
                            SheetSettings settings5 = gcSheet.getSettings();
                            settings5.setSelected(true);
                            // close() finishes the file and releases the stream, so write() has to
                            // come first.
                            workbook.write();
                            workbook.close();
                            // The returned string becomes the single onNext value, which
                            // SpreadsheetObserver ignores; onComplete follows.
                            return "";
                        }
                        ++plainListColumn;
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            /**
             * Arity 0 matches Function0, the interface SupplierCallable calls through.
             */
            SpreadsheetTask() {
                super(0);
            }

            // Rethrows checked exceptions unchanged from a method that cannot declare them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        }

        // The work runs on the io scheduler; results and completion come back on the main thread,
        // which is where the dialogs get created.
        Callable callable = new SupplierCallable(new SpreadsheetTask());
        // These checks guard the operator arguments and throw before anything is subscribed if one
        // is null.
        ObjectHelper.requireNonNull(callable, "supplier is null");
        Observable fromCallable = Observable.fromCallable(callable);
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribeOn(io) moves invoke off the calling thread, so the catalog building and file
        // writing do not block the main thread.
        Observable subscribeOn = fromCallable.subscribeOn(subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) throw new NullPointerException("scheduler == null");
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        if (bufferSize <= 0)
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        // With delayError false, an error is delivered to the observer without waiting for values
        // queued before it.
        Observable observeOn = subscribeOn.observeOn(observeScheduler, false, bufferSize);
        // Runs synchronously inside subscribe, on the constructor's thread, before the io task is
        // scheduled, so progressDialog is set before either observer callback reads it.
        Consumer<Disposable> onSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable obj) {
                progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
                // The field is read back through the static accessor, the same way
                // SpreadsheetObserver reads it.
                getProgressDialog((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this).setMessage("Creating Boiler Manuals Spreadsheet...");
                getProgressDialog((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this).setIndeterminate(false);
                getProgressDialog((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this).setProgressStyle(0);
                // Not cancelable, so the dialog stays until SpreadsheetObserver dismisses it on
                // completion or error.
                getProgressDialog((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this).setCancelable(false);
                getProgressDialog((BoilerManualSpreadsheet) BoilerManualSpreadsheet.this).show();
            }
        };
        // Disposal runs no action, so the progress dialog closes only in the observer's onComplete
        // or onError.
        Action onDispose = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        Observable observable = observeOn.doOnLifecycle(onSubscribe, onDispose);
        SpreadsheetObserver obj = new SpreadsheetObserver(this);
        observable.subscribe(obj);
        // Stored after subscribe returns; the observer's callbacks arrive as main-thread messages,
        // so when the constructor runs on the main thread this field is set before they read it.
        this.disposable = obj;
    }

    /**
     * Turns one manufacturer's BoilerLink list into rows. Entries named with the GC prefix hold GC
     * numbers; all others are models. Pass one adds every model to plainBoilers with a matching GC
     * number; pass two adds one gcBoilers row per GC-entry and model pair on the same path.
     * Duplicate entries give duplicate rows, and an empty list adds nothing.
     */
    public static final void addEntries(BoilerManualSpreadsheet spreadsheet, List m, String manufacturer) {
        // The outer loops walk copies while the inner loops scan m itself; neither list is changed
        // here, so both see the same order.
        ArrayList clone1 = new ArrayList(m);
        int size1 = clone1.size();

        int k;
        String gcNumberClean;
        for(k = 0; k < size1; ++k) {
            String url = ((BoilerLink)clone1.get(k)).url;
            String name1 = ((BoilerLink)clone1.get(k)).name;
            // The prefix check is case-sensitive and includes the trailing space, so a name like
            // GC No.47 with no space counts as a model.
            if(!StringsKt.startsWith(name1, "GC No. ", false)) {
                int l = m.size();
                // Reset for each model so a GC number found for an earlier model never carries
                // over; it stays empty when no GC entry shares the path.
                gcNumberClean = "";

                int j = 0;

                while(j < l) {
                    String otherUrl = ((BoilerLink)m.get(j)).url;
                    String name2 = ((BoilerLink)m.get(j)).name;
                    // Paths are compared with areEqual, so two null paths also count as a match.
                    if(Intrinsics.areEqual(otherUrl, url) && StringsKt.startsWith(name2, "GC No. ", false)) {
                        // Removes every literal GC prefix occurrence, leaving just the number,
                        // e.g. GC No. 47 260 12 becomes 47 260 12.
                        gcNumberClean = COMPILE.matcher(name2).replaceAll(Matcher.quoteReplacement(""));
                        // Only the first GC entry in list order is kept; later GC entries for the
                        // same path appear only on the GC sheet.
                        break;
                    }

                    ++j;
                }

                spreadsheet.plainBoilers.add(new BoilerRecord(manufacturer, gcNumberClean, name1));
            }
        }

        // Pass two starts from the GC entries, so a model with no GC entry on its path produces no
        // row here.
        ArrayList gcCopy = new ArrayList(m);
        int lengthMinus2 = gcCopy.size();

        for(k = 0; k < lengthMinus2; ++k) {
            String url = ((BoilerLink)gcCopy.get(k)).url;
            if(StringsKt.startsWith(((BoilerLink)gcCopy.get(k)).name, "GC No. ", false)) {
                int listLength = m.size();

                // No break here: every model on the same path gets a row, so a path with two
                // models and two GC entries yields four GC rows.
                for(int j = 0; j < listLength; ++j) {
                    String otherUrl = ((BoilerLink)m.get(j)).url;
                    String modelName = ((BoilerLink)m.get(j)).name;
                    if(Intrinsics.areEqual(otherUrl, url) && !StringsKt.startsWith(modelName, "GC No. ", false)) {
                        ArrayList<BoilerRecord> gcList = spreadsheet.gcBoilers;
                        Pattern pattern = COMPILE;
                        String gcName = ((BoilerLink)gcCopy.get(k)).name;
                        Matcher matcher = pattern.matcher(gcName);
                        gcNumberClean = matcher.replaceAll(Matcher.quoteReplacement(""));
                        // A GC entry with no model on its path adds nothing, so it never appears
                        // on either sheet.
                        gcList.add(new BoilerRecord(manufacturer, gcNumberClean, modelName));
                    }
                }
            }
        }

    }

    /**
     * Returns null until the onSubscribe callback in the constructor has created the dialog.
     */
    public static final ProgressDialog getProgressDialog(BoilerManualSpreadsheet spreadsheet) {
        return spreadsheet.progressDialog;
    }

    /**
     * Created on the constructor's thread during subscribe and dismissed by SpreadsheetObserver.
     */
    public ProgressDialog progressDialog;

    /**
     * Set by the task on the io thread just before writing; the observer and the View and Email
     * listeners read it after completion.
     */
    public File excelFile;
}
