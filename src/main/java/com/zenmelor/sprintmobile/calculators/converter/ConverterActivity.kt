/*
 * Runs a unit converter screen with a small calculator keypad. Key presses build an infix
 * expression string, and each press ends in convert(), which wraps that string in a formula built
 * from the two selected unit rows, evaluates it with EvalEx at fixed precision and writes the
 * formatted result to the output view. Unit rows and categories come from a SQLite database
 * through ConverterDbHelper. The category spinner reloads the unit list, the two unit spinners set
 * toIndex and fromIndex, and every selection stores its choice back as the default row. The
 * database file is copied in before it is first queried.
 */
package com.zenmelor.sprintmobile.calculators.converter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.gridlayout.widget.GridLayout
import app.resources.AppSettings
import app.resources.ThemedActivity
import com.zenmelor.sprintmobile.R.id as ViewIds
import com.zenmelor.sprintmobile.R
import com.google.firebase.analytics.FirebaseAnalytics
import conversion.Category
import conversion.OldStyleMenuListener
import conversion.SqlScripts
import com.udojava.evalex.Expression
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.database.ConverterDbHelper
import util.StringUtils
import java.math.MathContext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * One instance acts as listener for every keypad button and for all three spinners, so onClick and
 * onItemSelected switch on the view id to tell the sources apart.
 */
class ConverterActivity : ThemedActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Created on first use by findView; it maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {
        /**
         * Matches the literal text {calorificValue} inside a unit formula; convert() replaces it
         * with the natural gas calorific value taken from AppSettings.
         */
        val calorificPlaceholder = Pattern.compile("\\{calorificValue\\}")
        /**
         * Matches the square root sign U+221A that the keypad inserts, so it can be rewritten as
         * SQRT before EvalEx parses the string.
         */
        val squareRootPattern = Pattern.compile("\\u221a")
        /**
         * Length of the key-press vibration in milliseconds.
         */
        var vibrateDuration = 20
        var mathPrecision = 64 //Precision in digits used for calculations
        /**
         * Limit on the number of characters in the plain string of a result; a longer result is
         * shown as "Numeric Overflow" and the keypad is disabled.
         */
        var overflowLimit = 200000
    }

    private lateinit var vibrator: Vibrator
    /**
     * Rows of the current category table, in _id order, so a spinner position is also an index
     * into this list.
     */
    private var units: List<SqlScripts>? = null
    private var categories: List<Category>? = null
    /**
     * Position in units picked through spnFromUnit; the formulas below divide by this row's
     * factor.
     */
    private var toIndex = 0
    /**
     * Position in units picked through spnTooUnit; the formulas below multiply by this row's
     * factor.
     */
    private var fromIndex = 0
    /**
     * True after a successful equals press; resetDisplay then clears the expression before the
     * next digit is typed.
     */
    private var showingResult = false
    private val database = ConverterDbHelper(this)
    /**
     * The raw input exactly as the keypad built it, including the √ sign and PI.
     */
    private var expression = ""
    /**
     * Copy of the expression taken before each evaluation, used to put the input text back when an
     * equals press fails.
     */
    private var lastExpression = ""
    /**
     * An empty expression returns at once, so the output keeps its old text. If the two indices
     * are equal, or neither unit formula is "*", the expression is evaluated unchanged.
     */
    private fun convert(showResult: Boolean) {
        if (StringUtils.isEmpty(expression)) {
            return
        }
        var expressionToEvaluate = expression
        lastExpression = expressionToEvaluate
        showingResult = showResult
        if (fromIndex != toIndex) {
            when {
                // Both units are plain factors. For example, input 2 with a from-factor of 1000
                // and a to-factor of 1 becomes (2)*(1000/1), which evaluates to 2000.
                units!![toIndex].formula == "*" && units!![fromIndex].formula == "*" -> {
                    expressionToEvaluate =
                        "($expressionToEvaluate)*(${units!![fromIndex].factor}/${units!![toIndex].factor})"
                }
                // The from-unit has a formula. Its "*" characters are removed, it is appended
                // after the scaled input, and each placeholder becomes "/cv*3.6". With a formula
                // of {calorificValue} and the default cv of 38.50, input 2 becomes
                // ((2)*f/t)/38.50*3.6.
                units!![toIndex].formula == "*" && units!![fromIndex].formula != "*" -> {
                    expressionToEvaluate = calorificPlaceholder.matcher(
                        "((" + expressionToEvaluate + ")*" + units!![fromIndex].factor + "/" +
                                units!![toIndex].factor + ")" + units!![fromIndex].formula.replace(
                            "*", ""
                        )
                    )
                        .replaceAll(Matcher.quoteReplacement("/" + AppSettings.cvNatural + "*3.6"))
                }
                // The to-unit has a formula. It goes inside a bracket that ends in 3.6, and each
                // placeholder becomes "cv/". With a formula of {calorificValue}, input 2 becomes
                // ((2)*(38.50/3.6))*(f/t).
                units!![toIndex].formula != "*" && units!![fromIndex].formula == "*" -> {
                    expressionToEvaluate = calorificPlaceholder.matcher(
                        "((" + expressionToEvaluate + ")*(" + units!![toIndex].formula.replace(
                            "*",
                            ""
                        ) + "3.6))*(" + units!![fromIndex].factor +
                                "/" + units!![toIndex].factor + ")"
                    )
                        .replaceAll(Matcher.quoteReplacement(AppSettings.cvNatural + "/"))
                }
            }
        }
        // Applied after the unit wrapping, so a √ sign inside the user's input is also rewritten.
        expressionToEvaluate = squareRootPattern.matcher(expressionToEvaluate).replaceAll("SQRT")
        // The suffix shown after the result is the symbol of the unit at fromIndex; an empty
        // symbol leaves only the trailing space.
        val toSymbol: String =
            if (!StringUtils.isEmpty(units!![fromIndex].symbol)) units!![fromIndex].symbol else ""
        // Here we do the calculation
        try {
            // The converted value is formatted first. If it throws, the raw expression is never
            // evaluated, and control goes straight to the catch block.
            val expressionString = formatNarrow(Expression(expressionToEvaluate))
            // Evaluates the user's own expression without unit conversion. On an equals press this
            // value replaces the input, so further operators continue from it.
            val fullExpressionString =
                formatWide(Expression(squareRootPattern.matcher(expression).replaceAll("SQRT")))
            val tvToValue = findView(ViewIds.tvOutput) as TextView
            val sb = String.format("%s %s", expressionString, toSymbol)
            tvToValue.text = sb
            if (showResult) {
                (findView(ViewIds.tvInput) as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.OutputTextSizeLarge)
                )
                (findView(ViewIds.tvInput) as TextView).text = fullExpressionString
                // After this, the expression holds the formatted number rather than the typed
                // text, and lastExpression still holds the typed text.
                expression = fullExpressionString
                animateDisplay(true)
            } else {
                (findView(ViewIds.tvInput) as TextView).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.OutputTextSize)
                )
            }
        } catch (ex: Exception) {
            (findView(ViewIds.tvOutput) as TextView).text =
                if (showResult) "Bad expression" else ""
            // showingResult was just set from showResult, so this branch runs only on a failed
            // equals press: it flashes red and puts back the text that was typed.
            if (showingResult) {
                animateDisplay(false)
                showingResult = false
                (findView(ViewIds.tvInput) as TextView).text = lastExpression
            }
            // A "Rounding necessary" message from the evaluation locks the keypad and shows the
            // overflow string. Any other failure unlocks the keypad.
            if (ex.message.toString() == "Rounding necessary") {
                setButtonsEnabled(false)
                (findView(ViewIds.tvOutput) as TextView).text =
                    getString(R.string.numerical_overflow)
            } else {
                setButtonsEnabled(true)
            }
        }
    }

    /**
     * Evaluates at mathPrecision digits and formats for the input line. This output can become the
     * new expression, so it uses US symbols and no grouping, which keeps "." as the decimal point
     * that EvalEx parses. It also calls setButtonsEnabled, so whichever formatter runs last
     * decides the keypad state.
     */
    private fun formatWide(what: Expression): String {
        what.setPrecision(mathPrecision)
        var result = what.eval()
        return if (result.toPlainString().length > overflowLimit) {
            setButtonsEnabled(false)
            "Numeric Overflow"
        } else {
            setButtonsEnabled(true)
            var scientific = false
            // The && binds before the ||. A whole number longer than 10 characters goes to
            // scientific form, as does any value with more than 10 characters before its point.
            // For example, 12345678901 is scientific, but 123.5 is not.
            if (result.toPlainString().length > 10 && result.toPlainString()
                    .indexOf('.') == -1 || result.toPlainString().indexOf('.') > 10
            ) { //Long whole numbers and long integer parts switch to scientific notation
                scientific = true
            }
            // In plain form a value shows 2 to 12 fraction digits, so 1.5 prints as 1.50 and 1/3
            // prints as 0.333333333333.
            val format = if (scientific) DecimalFormat("0.0E0") else DecimalFormat()
            format.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            format.maximumFractionDigits = 12
            format.minimumFractionDigits = 2
            format.isGroupingUsed = false
            val sb = format.format(result)
            sb
        }
    }

    /**
     * Same steps as formatWide but for the narrower output line: the scientific switch happens
     * beyond 8 characters, fraction digits are capped at 5, and the formatter keeps the default
     * locale's symbols.
     */
    private fun formatNarrow(what: Expression): String {
        what.setPrecision(mathPrecision)
        var result = what.eval()
        return if (result.toPlainString().length > overflowLimit) {
            setButtonsEnabled(false)
            "Numeric Overflow"
        } else {
            setButtonsEnabled(true)
            var scientific = false
            if (result.toPlainString().length > 8 && result.toPlainString()
                    .indexOf('.') == -1 || result.toPlainString().indexOf('.') > 8
            ) { //Long whole numbers and long integer parts switch to scientific notation
                scientific = true
            }
            val format = if (scientific) DecimalFormat("0.0E0") else DecimalFormat()
            format.maximumFractionDigits = 5
            format.minimumFractionDigits = 2
            format.isGroupingUsed = false
            val sb = format.format(result)
            sb
        }
    }

    /**
     * Reads the whole table by column position: 0 id, 1 name, 2 symbol, 3 factor, 4 formula, 5
     * isDefaultTo, 6 isDefaultFrom. Null text columns become empty strings, so the formula checks
     * in convert() compare against "" rather than null.
     */
    private fun loadUnits(table: String) {
        val db = database.readableDatabase
        val unitList = db.rawQuery("SELECT * FROM $table ORDER BY _id;", null)
        val tempUnits = ArrayList<SqlScripts>(unitList.count)
        while (unitList.moveToNext()) {
            val unit = SqlScripts()
            unit.id = unitList.getInt(0)
            unit.name = unitList.getString(1)?:""
            unit.symbol = unitList.getString(2)?:""
            unit.factor = unitList.getString(3)?:""
            unit.formula = unitList.getString(4)?:""
            unit.isDefaultTo = unitList.getInt(5)
            unit.isDefaultFrom = unitList.getInt(6)
            tempUnits.add(unit)
        }
        unitList.close()

        units = tempUnits

        // Both spinners get the same names in the same order, so a position in either spinner is
        // an index into units.
        val toSpinnerAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.spinner_item_2, units!!.map { it.name })
        toSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_1_dropdown)
        (findView(ViewIds.spnFromUnit) as Spinner).adapter = toSpinnerAdapter
        val fromSpinnerAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.spinner_item_2, units!!.map { it.name })
        fromSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_1_dropdown)
        (findView(ViewIds.spnTooUnit) as Spinner).adapter = fromSpinnerAdapter

        // If more than one row carries a flag, the last one wins. If none does, the indices keep
        // their old values, and the spinners fall back to position 0 and position 6.
        var toIsSelected = -1
        var fromIsSelected = -1
        for (index in units!!.indices) {
            val unit = units!![index]
            if (unit.isDefaultTo == 1) {
                toIndex = index
                toIsSelected = index
            }
            if (unit.isDefaultFrom == 1) {
                fromIndex = index
                fromIsSelected = index
            }
        }
        (findView(ViewIds.spnFromUnit) as Spinner).setSelection(if (toIsSelected >= 0) toIsSelected else 0)
        (findView(ViewIds.spnTooUnit) as Spinner).setSelection(if (fromIsSelected >= 0) fromIsSelected else 6)
    }

    /** Handle click events for the buttons.  */
    override fun onClick(v: View?) {
        // Set only by the equals key; it makes the final convert() call commit the result.
        var validCalculation = false

        (findView(ViewIds.tvInput) as TextView).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.OutputTextSize)
        )
        // Digit, decimal point, PI, bracket and root keys call resetDisplay first, so typing after
        // a shown result starts a new expression. Operator keys do not, so they continue from the
        // result.
        when (v?.id) {
            R.id.btn0 -> {
                resetDisplay()
                expression += "0"
            }
            R.id.btn1 -> {
                resetDisplay()
                expression += "1"
            }
            R.id.btn2 -> {
                resetDisplay()
                expression += "2"
            }
            R.id.btn3 -> {
                resetDisplay()
                expression += "3"
            }
            R.id.btn4 -> {
                resetDisplay()
                expression += "4"
            }
            R.id.btn5 -> {
                resetDisplay()
                expression += "5"
            }
            R.id.btn6 -> {
                resetDisplay()
                expression += "6"
            }
            R.id.btn7 -> {
                resetDisplay()
                expression += "7"
            }
            R.id.btn8 -> {
                resetDisplay()
                expression += "8"
            }
            R.id.btn9 -> {
                resetDisplay()
                expression += "9"
            }
            R.id.btnPlus -> {
                expression += "+"
            }
            R.id.btnMinus -> {
                expression += "-"
            }
            R.id.btnTimes -> expression += "*"
            R.id.btnDivide -> expression += "/"
            // Adds "." after a digit and "0." after anything else. An empty expression makes the
            // index lookup throw, which also yields "0.". If the input already ends in "." or
            // "0.", the method returns here, with no vibration and no re-evaluation.
            R.id.btnDecimal -> {
                resetDisplay()
                try {
                    val decimalPointString = if (expression.length > 1) expression.substring(
                        expression.length - 2
                    ) else ""
                    val lastDigit = expression[expression.length - 1]
                    if (decimalPointString != "0." && lastDigit != '.') {
                        expression += if (Character.isDigit(lastDigit)) "." else "0."
                    } else {
                        return
                    }
                } catch (ignored: StringIndexOutOfBoundsException) {
                    expression += "0."
                }
            }
            R.id.btnEquals -> validCalculation = true
            R.id.btnPower -> expression += "^"
            R.id.btnPi -> {
                resetDisplay()
                expression += "PI"
            }
            R.id.btnSquareRoot -> {
                resetDisplay()
                expression =
                    expression + "\u221a" + "("
            }
            R.id.btnSquared ->  // +Squared
                expression += "^2"
            R.id.btnLeftBracket -> {
                resetDisplay()
                expression += "("
            }
            R.id.btnRightBracket -> {
                resetDisplay()
                expression += ")"
            }
            R.id.btnClear -> {
                expression = ""
                (findView(ViewIds.tvOutput) as TextView).text = ""
                (findView(ViewIds.tvInput) as TextView).text = ""
                showingResult = false
                setButtonsEnabled(true)
            }
            // Drops two characters when the input ends in PI and one otherwise; "3*PI" becomes
            // "3*". An input shorter than two characters makes substring throw and becomes empty.
            // resetDisplay runs afterwards, so backspace after a shown result clears it entirely.
            R.id.btnBackspace -> {
                var temp = ""
                temp = try {
                    expression.substring(0, expression.length - if (expression.substring(
                            expression.length - 2
                        ) == "PI"
                    ) 2 else 1)
                } catch (ignored: StringIndexOutOfBoundsException) {
                    ""
                }
                expression = temp
                resetDisplay()
            }
            // Sets each spinner to the other's current index, and the selection callbacks then
            // swap toIndex and fromIndex. The immediate convert runs with whatever indices are
            // current at that moment.
            R.id.btnRevert -> {
                val previousTo = toIndex
                val previousFrom = fromIndex
                // Swapping the spinner selections swaps the indices through onItemSelected
                (findView(ViewIds.spnFromUnit) as Spinner).setSelection(previousFrom)
                (findView(ViewIds.spnTooUnit) as Spinner).setSelection(previousTo)
                convert(false)
            }
            else -> {
            }
        }

        // VibrationEffect exists from API 26 on; older devices use the deprecated duration-only
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    vibrateDuration.toLong(),
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(vibrateDuration.toLong())
        }
        (findView(ViewIds.tvInput) as TextView).text = expression
        // Every handled key reaches this point. The input view is refreshed and the expression is
        // re-evaluated live, and it is committed only for equals.
        convert(validCalculation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.converter_activity)
        // Logs a select-content event with fixed item id, name and type strings.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this.application)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "77")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "New Calculator")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "New Converter")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.setTitleTextColor(Color.WHITE)
        }
        val ab = supportActionBar

        if (toolbar != null && ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayShowTitleEnabled(false)
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back_black_24px, null)
            if(upArrow != null) {
                // Tints the back arrow white to match the title color set above.
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
            }
            ab.setHomeAsUpIndicator(upArrow)
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // These values are read here, before any conversion, because convert() puts cvNatural into
        // formulas that contain the placeholder.
        AppSettings.cvNatural = prefs.getString("calorificValue", "38.50")
        AppSettings.cvPropane = prefs.getString("calorificValuePropane", "95.8")
        AppSettings.cvButane = prefs.getString("calorificValueButane", "126.0")
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        //Set the onClick listener for the buttons
        for (i in 0 until (findView(ViewIds.gridLayout) as GridLayout).childCount) {
            val view = (findView(ViewIds.gridLayout) as GridLayout).getChildAt(i)
            if (view is Button) {
                view.setOnClickListener(this)
            }
        }
        expression = ""
        (findView(ViewIds.tvInput) as TextView).text = expression
        (findView(ViewIds.tvOutput) as TextView).text = expression

        // Must run before the first readableDatabase query below, which reads the typeSet table of
        // categories.
        database.copyDatabaseIfMissing()

        val db = database.readableDatabase
        val categoriesCursor = db.rawQuery("SELECT * FROM typeSet  ORDER BY _id ;", null)
        val tempCategories = ArrayList<Category>(categoriesCursor.count)

        // Column 1 gives the display name and column 2 the name of the unit table that loadUnits
        // queries for that category.
        while (categoriesCursor.moveToNext()) {
            val category = Category()
            categoriesCursor.getInt(0)
            category.name = categoriesCursor.getString(1)
            category.table = categoriesCursor.getString(2)
            tempCategories.add(category)
        }
        categoriesCursor.close()
        categories = tempCategories
        val categoryAdapter = ArrayAdapter<String>(this, R.layout.spinner_item_1, categories!!.map { it.name })
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (findView(ViewIds.spnCategories) as Spinner).bringToFront()
        (findView(ViewIds.spnCategories) as Spinner).onItemSelectedListener = this
        (findView(ViewIds.spnCategories) as Spinner).adapter =
            categoryAdapter
        // The listener is attached before the adapter, so the first category selection also
        // reaches onItemSelected and loads that category's table.
        categoryAdapter.notifyDataSetChanged()
        (findView(ViewIds.spnFromUnit) as Spinner).onItemSelectedListener = this
        (findView(ViewIds.spnTooUnit) as Spinner).onItemSelectedListener = this

        // Loads the energy table at once, so units is not null when the first key press calls
        // convert().
        loadUnits("energy")
        val btnRevert = findViewById<ImageButton>(R.id.btnRevert)
        btnRevert.setOnClickListener(this) //revert button
    }

    /**
     * Adds one item with id Menu.NONE; onOptionsItemSelected matches that id to open the popup.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val sizeMenuDrawable = ContextCompat.getDrawable(this, R.drawable.ic_more_vert_black_24px)
        if (sizeMenuDrawable != null) {
            sizeMenuDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)
        }

        menu.add(0, Menu.NONE, Menu.NONE, "Settings")
            .setIcon(sizeMenuDrawable)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The spinner is known by its id. Each unit change saves the position plus one as that
     * category's default row, with true for the spnFromUnit side and false for the spnTooUnit
     * side. Every handled selection ends in a live re-evaluation.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {
        when (parent.id) {
            R.id.spnFromUnit -> {
                toIndex = position
                database.setDefaultRow(
                    (findView(ViewIds.spnCategories) as Spinner).selectedItem.toString(),
                    true,
                    position + 1
                )
            }
            R.id.spnTooUnit -> {
                database.setDefaultRow(
                    (findView(ViewIds.spnCategories) as Spinner).selectedItem.toString(),
                    false,
                    position + 1
                )
                fromIndex = position
            }
            R.id.spnCategories -> {
                // Reads the stored defaults before the reload; loadUnits overwrites these values
                // wherever a row carries the matching flag.
                fromIndex =
                    database.getDefaultRowIndex(
                        (findView(ViewIds.spnCategories) as Spinner).selectedItem.toString(), false
                    )
                toIndex =
                    database.getDefaultRowIndex(
                        (findView(ViewIds.spnCategories) as Spinner).selectedItem.toString(), true
                    )
                loadUnits(categories!![position].table)
            }
            else -> return
        }
        convert(false)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> finish()
            // The Settings item was added with id Menu.NONE, so this branch opens a popup with one
            // checkable entry, and OldStyleMenuListener handles its clicks.
            item.itemId == Menu.NONE -> {
                val v = findViewById<View>(item.itemId)
                val popup = PopupMenu(this, v)
                val menuEntries = arrayOf<CharSequence>(
                    "Use old style converter"
                )
                val useOldStyle = popup.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, menuEntries[0]).setCheckable(true)
                useOldStyle.isChecked = false

                popup.setOnMenuItemClickListener(OldStyleMenuListener(this))

                popup.show()
            }
        }
        // The super call still runs after the home case has called finish().
        return super.onOptionsItemSelected(item)
    }

    /**
     * Memoizes findViewById by id. A lookup that returns null is stored as null, but it fails the
     * null check, so it is looked up again on the next call.
     */
    fun findView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![i]
        if(view == null) {
            view = findViewById(i)
            viewCache!![i] = view
        }
        return view
    }

    /**
     * Feeds an animated float into the text size of one view: 0 selects tvInput, 1 selects
     * tvOutput, and any other index throws.
     */
    class UpdateListener internal constructor(ID: Int,private val activity: ConverterActivity): ValueAnimator.AnimatorUpdateListener {

        private val index: Int = ID
        /**
         * setTextSize(float) takes scaled pixels, which is why the animators divide pixel
         * dimensions by scaledDensity.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (index) {
                0 -> {
                    val f = animation.animatedValue as Float
                    (activity.findView(ViewIds.tvInput) as TextView).setTextSize(f)
                }
                1 -> {
                    val fo = animation.animatedValue as Float
                    (activity.findView(ViewIds.tvOutput) as TextView).setTextSize(fo)
                }
                else  -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * The input background fades from white to green after success or to red after failure, then
     * back, since repeatCount 1 with reverse plays it twice. Its text grows from the normal size
     * to the large size. After a failure the output also flashes red, and its text grows by 2 sp
     * and shrinks back.
     */
    private fun animateDisplay(valid: Boolean) {
        val gray = Color.rgb(227, 255, 217)
        val red =  Color.rgb(255, 180, 180)
        val colorAnimation1 = ObjectAnimator.ofObject(
            findView(ViewIds.tvInput) as TextView?,
            "backgroundColor",
            ArgbEvaluator(),
            Color.WHITE,
            if (!valid)  red else gray
        )
        colorAnimation1.repeatCount = 1
        colorAnimation1.repeatMode = 2 //reverse
        colorAnimation1.duration = 325
        colorAnimation1.start()

        val animator = ValueAnimator.ofFloat(
            resources.getDimension(R.dimen.OutputTextSize) / resources.displayMetrics.scaledDensity,
            resources.getDimension(R.dimen.OutputTextSizeLarge) / resources.displayMetrics.scaledDensity
        )
        animator.duration = 325 // milliseconds
        animator.addUpdateListener(
            UpdateListener(0, this)
        )
        animator.start()

        if (!valid) {
            val colorAnimation2 = ObjectAnimator.ofObject(
                findView(ViewIds.tvOutput) as TextView?,
                "backgroundColor",
                ArgbEvaluator(),
                Color.WHITE,
                red
            )
            colorAnimation2.repeatCount = 1
            colorAnimation2.repeatMode = 2 //reverse
            colorAnimation2.duration = 325 // milliseconds
            colorAnimation2.start()

            val animatorO = ValueAnimator.ofFloat(
                resources.getDimension(R.dimen.OutputTextSize) / resources.displayMetrics.scaledDensity,
                (resources.getDimension(R.dimen.OutputTextSize) / resources.displayMetrics.scaledDensity) + 2
            )
            animatorO.repeatCount = 1
            animatorO.repeatMode = ValueAnimator.REVERSE
            animatorO.duration = 325 // milliseconds
            animatorO.addUpdateListener(
                UpdateListener(1, this)
            )
            animatorO.start()
        }
    }

    /**
     * The output is cleared when there is no input, and a shown result is dropped so that the next
     * key starts a new expression.
     */
    private fun resetDisplay() {
        if (expression.isEmpty()) {
            (findView(ViewIds.tvOutput) as TextView).text = ""
        }
        if (showingResult) {
            expression = ""
            showingResult = false
        }
    }


    /**
     * btnClear and btnBackspace are not in this list, so they stay usable after an overflow locks
     * the rest of the keypad.
     */
    private fun setButtonsEnabled(enabled: Boolean) {

        (findView(ViewIds.btn0) as Button).isEnabled = enabled
        (findView(ViewIds.btn1) as Button).isEnabled = enabled
        (findView(ViewIds.btn2) as Button).isEnabled = enabled
        (findView(ViewIds.btn3) as Button).isEnabled = enabled
        (findView(ViewIds.btn4) as Button).isEnabled = enabled
        (findView(ViewIds.btn5) as Button).isEnabled = enabled
        (findView(ViewIds.btn6) as Button).isEnabled = enabled
        (findView(ViewIds.btn7) as Button).isEnabled = enabled
        (findView(ViewIds.btn8) as Button).isEnabled = enabled
        (findView(ViewIds.btn9) as Button).isEnabled = enabled


        (findView(ViewIds.btn0) as Button).isEnabled = enabled
        (findView(ViewIds.btnTimes) as Button).isEnabled = enabled
        (findView(ViewIds.btnDivide) as Button).isEnabled = enabled
        (findView(ViewIds.btnMinus) as Button).isEnabled = enabled
        (findView(ViewIds.btnPlus) as Button).isEnabled = enabled
        (findView(ViewIds.btnPower) as Button).isEnabled = enabled
        (findView(ViewIds.btnPi) as Button).isEnabled = enabled
        (findView(ViewIds.btnLeftBracket) as Button).isEnabled = enabled
        (findView(ViewIds.btnRightBracket) as Button).isEnabled = enabled
        (findView(ViewIds.btnSquared) as Button).isEnabled = enabled
        (findView(ViewIds.btnSquareRoot) as Button).isEnabled = enabled
        (findView(ViewIds.btnDecimal) as Button).isEnabled = enabled
        (findView(ViewIds.btnEquals) as Button).isEnabled = enabled
    }

    /**
     * Closes the helper that every query and default-row write in this screen goes through.
     */
    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }
    override fun onLowMemory() {
        super.onLowMemory()
    }


}
