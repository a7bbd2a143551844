/*
 * Collects a payment amount and method for one document, checks the amount against the outstanding
 * balance, and hands the result back to the target fragment. The arguments documentId,
 * amountOutstanding and grossValue are read in onViewCreated, which must run before Pay is
 * pressed. Pay runs validateAmount, then takePayment, then dismisses. Cash, cheque, card and bank
 * transfer return an Intent through returnResult, while the PayPal Here choice builds a paypalhere
 * URI with the invoice lines as JSON and opens it instead of returning a result. Done and back
 * notify the target with code 23253 and an empty Intent.
 */
package app.invoice.ui;

import app.constants.PaymentConstants;

import util.DecimalInputFilter;
import util.StringUtils;

import androidx.fragment.app.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;

import app.database.DatabaseHelper;

import app.resources.AppSettings;

import java.math.BigDecimal;

public class TakePaymentDialog extends DialogFragment {

    public EditText amountInput;
    public TextView amountDueLabel;
    public RadioGroup paymentMethodGroup;
    public RadioButton cashButton;
    public RadioButton chequeButton;
    public RadioButton cardButton;
    public RadioButton bankTransferButton;
    public RadioButton paypalHereButton;
    public CheckBox stampCheckBox;

    /**
     * Set from the arguments; amountOutstanding is the upper bound for a payment and the prefilled
     * amount.
     */
    public double amountOutstanding, grossValue;
    public long documentId;
    public DatabaseHelper database = DatabaseHelper.getInstance(getActivity());

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press dismisses the dialog and reports the same 23253 codes as the Done button, so
        // the target sees both the same way.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {

                TakePaymentDialog.this.getDialog().dismiss();
                Intent returnIntent = new Intent();
                getTargetFragment().onActivityResult(23253, 23253, returnIntent);
            }
        };

        return dialog;
    }

    /**
     * Maps the checked radio button to a PaymentMethod code; the else branch runs when none of the
     * four listed buttons is checked, which covers PayPal Here.
     */
    public final void takePayment(){
       int paymentType;
        if(cashButton.isChecked())
            paymentType= PaymentConstants.PaymentMethod.CASH.code ;
        else if(chequeButton.isChecked())
            paymentType=PaymentConstants.PaymentMethod.CHEQUE.code;
        else if(cardButton.isChecked())
            paymentType=PaymentConstants.PaymentMethod.CARD.code;
        else if(bankTransferButton.isChecked())
            paymentType=PaymentConstants.PaymentMethod.BANK_TRANSFER.code;
        else {
            // Invoice detail rows become the item list, and the document number fills the invoice
            // number field.
            Cursor cursor= database.getInvoiceDetailCursor(documentId);
            String sn=database.getInvoiceDocumentNumber(documentId);
            String addToOriginalUri= "paypalhere://takePayment?";
            String itemName="";
            String itemDesc="";
            String customer_address="";
            String finalUri=addToOriginalUri;



            // The brace placeholders in the return URL are left as written; nothing here replaces
            // them.
            finalUri+="returnUrl=SprintMobilePayPalHere://paymentResult/?{result}?Type={Type}"+
                    "&InvoiceId={InvoiceId}"+
                    "&Amount={Amount}"+
                    "&Tip={Tip}"+
                    "&Email={Email}"+
                    "&TxId={TxId}";
            // The newlines appended here and below only break up the text; the replace before
            // parsing removes them all, so the final URI is a single line.
            finalUri+="&accepted=card,paypal\n";






            finalUri+="&step=viewInvoice\n";

            if(!StringUtils.isEmpty(customer_address)) {
                finalUri += "&payerPhone=\n";
            }

            //invoice setting
            finalUri+="&invoice=\n{\n";
            if(!StringUtils.isEmpty(customer_address)) finalUri += "\"merchantEmail\": \"\",\n";

            finalUri+="\"taxCalculatedAfterDiscount\": \"true\",\n";
            finalUri+="\"taxInclusive\": \"false\",\n";
            finalUri+="\"number\": \""+sn.trim()+ "\"," + "\n";
            if(!StringUtils.isEmpty(customer_address)){
                finalUri+="\"payerEmail\": \""+""+"\","+"\n";
            }

            finalUri+="\"itemList\": {\n\"item\": [\n";
            while(cursor.moveToNext()) {


                    //Item
                    itemName = "";
                    // Names of 60 characters or more are cut to their first 59, e.g. a
                    // 75-character name sends 59 characters; shorter names pass whole.
                    if (cursor.getString(1).length() < 60) {
                        itemName += cursor.getString(1);

                    } else
                        itemName += cursor.getString(1).substring(0, 59);
                    finalUri+="{ \n";
                    // Name and description go through escapeJsonText, so quotes, backslashes and
                    // line breaks cannot end the JSON string early.
                    finalUri+="\"name\": \""+escapeJsonText(itemName.trim())+ "\", \n";

                    itemDesc=cursor.getString(cursor.getColumnIndex("description"));
                    finalUri+="\"description\": \""+escapeJsonText(itemDesc.trim())+ "\", "+"\n";
                    itemDesc="";
                    // Numbers are sent as quoted strings from String.valueOf(double), e.g. a
                    // quantity of 2 becomes "2.0".
                    itemDesc+=String.valueOf(cursor.getDouble(cursor.getColumnIndex("quantity")));
                    finalUri+="\"quantity\": \""+itemDesc.trim()+ "\", "+"\n";
                    itemDesc="";
                    itemDesc+=String.valueOf(cursor.getDouble(cursor.getColumnIndex("unitCost")));

                    finalUri+="\"unitPrice\": \""+itemDesc.trim()+ "\", "+"\n";
                    itemDesc="";
                    // itemDesc is reused as scratch text; here it holds the VAT rate that is later
                    // written as taxRate.
                    itemDesc+=String.valueOf(cursor.getDouble(cursor.getColumnIndex("lineVatRate")));

                    // discount columns are read but not sent
                    cursor.getDouble(cursor.getColumnIndex("discountPercentage"));
                    cursor.getDouble(cursor.getColumnIndex("discountAmount"));

                    finalUri+="\"taxName\": \""+"VAT"+ "\",";
                    finalUri+="\n";

                    finalUri+="\"taxRate\": \""+itemDesc.trim()+ "\"";
                    finalUri+="\n";
                    // Each item closes with a comma, including the last one.
                    finalUri+="},";

            }
            // Drops the trailing comma after the last item; with no rows the removed character is
            // the newline after the opening bracket, so the array closes empty.
            finalUri=finalUri.substring(0, finalUri.length()-1);
            finalUri+="]\n},\n";

            finalUri += "\"currencyCode\": \""+ AppSettings.currencyCode+ "\",\n";

            finalUri+="\"discountAmount\": \""+"0.0"+ "\"\n";
            finalUri+="}";
            finalUri=finalUri.replace("\n","");

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(finalUri));

            // The PayPal Here button is shown only when isAppInstalled reports its package, so
            // this choice is not offered otherwise.
            startActivity(intent);


            // Returns without returnResult, so the target fragment gets no result for a PayPal
            // Here payment; onPayClick still dismisses the dialog.
            return;
        }
        returnResult(paymentType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the keyboard with the dialog so the focused amount field can be typed into at
        // once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.takepayment_dialog_layout,container,false);
        // Window features must be requested before content is set, which is why this happens here
        // rather than after the view exists.
        if(getDialog().getWindow()!=null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Touches outside do not close the dialog, so it ends through Pay, Done or back.
        getDialog().setCanceledOnTouchOutside(false);

        paymentMethodGroup=(RadioGroup)view.findViewById(R.id.paymentMethodGroup);
        // Choosing a payment method hides the keyboard opened for the amount.
        paymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (getView() != null)
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        });



        cashButton=(RadioButton)view.findViewById(R.id.cashButton);
        chequeButton=(RadioButton)view.findViewById(R.id.chequeButton);
        cardButton=(RadioButton)view.findViewById(R.id.cardButton);
        bankTransferButton=(RadioButton)view.findViewById(R.id.btransferButton);
        paypalHereButton=(RadioButton)view.findViewById(R.id.paypalherebtn);

        if(StringUtils.isAppInstalled(getActivity(), "com.paypal.here", "PayPal here",false))
            paypalHereButton.setVisibility(View.VISIBLE);
        else paypalHereButton.setVisibility(View.GONE);

        amountInput=(EditText)view.findViewById(R.id.amountInput);
        amountDueLabel=(TextView)view.findViewById(R.id.amountDueLabel);
        amountInput.setFilters(new InputFilter[] {new DecimalInputFilter(7, 2)});
        stampCheckBox=(CheckBox)view.findViewById(R.id.stampCheckBox);
        Button doneButton=(Button)view.findViewById(R.id.doneButton);
        Button payButton=(Button)view.findViewById(R.id.payButton);
        doneButton.setOnClickListener(this::onDoneClick);
        payButton.setOnClickListener(this::onPayClick);

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        documentId=getArguments().getLong("documentId");
        amountOutstanding=getArguments().getDouble("amountOutstanding");
        grossValue=getArguments().getDouble("grossValue");

        amountInput.requestFocus();
        // new BigDecimal(double) takes the double's exact binary value before half-up rounding, so
        // 1.005, which is stored slightly below, is shown as 1.00.
        BigDecimal num = new BigDecimal(amountOutstanding).setScale(2, BigDecimal.ROUND_HALF_UP);
        amountInput.setText(num.toString());
        // Puts the cursor after the prefilled amount.
        amountInput.setSelection(amountInput.getText().length());
        amountDueLabel.setText("Amount Due: ".concat(AppSettings.currencyFormat.format(amountOutstanding)));
        // The receipt stamp option starts from the app-wide default.
        stampCheckBox.setChecked(AppSettings.defaultReceipt);
    }

    public void onDoneClick(View view)
    {
        Intent returnIntent = new Intent();
        getTargetFragment().onActivityResult(23253, 23253, returnIntent);
        getDialog().dismiss();
    }

    public void onPayClick(View view)
    {
        // Payment runs only after validation passes; a rejected amount leaves the dialog open with
        // an error shown.
        if (validateAmount()){
            takePayment();
            getDialog().dismiss();
        }

    }
    @SuppressLint("ResourceType")
    public final boolean validateAmount()
    {
       String message = "";
        boolean isValid = true;

        // An empty field becomes "0" so the BigDecimal parse succeeds and the zero check below
        // rejects it.
        if(amountInput.getText().toString().isEmpty()) amountInput.setText("0");

        BigDecimal amount=new BigDecimal((amountInput.getText().toString())).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The upper bound is amountOutstanding. Both are rounded to 2 places, so
        // 10.004 is compared as 10.00.
        BigDecimal outstanding = new BigDecimal(amountOutstanding).setScale(2, BigDecimal.ROUND_HALF_UP);

        // Only the first failing check sets the message, in this order: over the amount due, zero,
        // no method, then PayPal Here part payment. For example, with 50.00 due, paying 20 by
        // PayPal Here fails the last check.
        if (amount.compareTo(outstanding)>0) {
            message = "Cannot accept a payment larger than the amount due.";
            isValid = false;
        }
        else if (amount.compareTo(new BigDecimal("0.00")) == 0) {
            message =  "Cannot accept a zero value payment.";
            isValid = false;
        }
        else if (paymentMethodGroup.getCheckedRadioButtonId() < 0) {
            message = "Please select a payment method.";
            isValid = false;
        }
        else if (paypalHereButton.isChecked() && amount.compareTo(outstanding) < 0) {
            message = "Part payments are not accepted by PayPal Here.";
            isValid = false;
        }
        if(!isValid)
            showError(message);
        // Turns the "0" written above back into an empty field; other zero forms such as "0.00"
        // are kept.
        if(amountInput.getText().toString().isEmpty()||amountInput.getText().toString().equals("0")) amountInput.setText("");
        return isValid;
    }

    public final void showError(String message){

        new SmMessageDialog.Builder(getActivity())
                .icon(R.drawable.ic_info_outline_black_24dp)
                .title(getString(R.string.app_errorText))
                .content(message)
                .positiveButton(getString(R.string.app_ok), dialog1 -> dialog1.dismiss())
                .show();
    }
    private static String escapeJsonText(String text) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; e.g. a"b becomes a\"b.
        return text.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    /**
     * Sends the amount as typed, not rounded, along with the document id, stamp choice and method
     * code; the request code is the one set with the target fragment, and result code 722399 is
     * used for this payment result.
     */
    public final void returnResult(int paymentType) {

        Intent returnIntent = new Intent();

        returnIntent.putExtra("amountPaid", amountInput.getText().toString());
        returnIntent.putExtra("documentId", documentId);
        returnIntent.putExtra("stampInvoice", stampCheckBox.isChecked());
        returnIntent.putExtra("paymentType", paymentType);

        getTargetFragment().onActivityResult(getTargetRequestCode(), 722399, returnIntent);
    }
}
