/*
 * Payment entry dialog that reports to its target fragment through onActivityResult. Arguments
 * supply documentId, amountOutstanding and grossValue, and onViewCreated pre-fills the amount
 * field with the outstanding amount. Confirm runs validateAmount and then returnPaymentResult,
 * while cancel or back report a dismissal. Every exit path calls getTargetFragment() and uses the
 * result, so a target fragment must be set.
 */
package app.payments;

import com.zenmelor.sprintmobile.R;
import androidx.fragment.app.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import java.math.BigDecimal;

import app.constants.PaymentConstants;
import util.DecimalInputFilter;
import app.resources.AppSettings;
import app.util.ManualRegistry;

public class PaymentDialog extends DialogFragment {

    /**
     * View fields bound in onViewCreated and read later by validateAmount and
     * submitSelectedPayment.
     */
    public EditText amountField;
    public RadioGroup paymentMethodGroup;
    public RadioButton cashButton;
    public RadioButton chequeButton;
    public RadioButton cardButton;
    public RadioButton bankTransferButton;

    /**
     * Copied from the arguments in onViewCreated. documentId is sent back with the result, and
     * grossValue is the lower bound for the bank-transfer check.
     */
    public long documentId;
    public double grossValue;

    /**
     * A TextWatcher whose three callbacks do nothing.
     */
    public static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is handled by dismissing and sending RESULT_DISMISSED as both request and result
        // code with an empty intent, the same report the cancel button makes.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                getDialog().dismiss();

                Intent returnIntent = new Intent();

                getTargetFragment().onActivityResult(RESULT_DISMISSED, RESULT_DISMISSED, returnIntent);
            }
        };
    }

    /**
     * The radio buttons are tested in order, and the last branch takes whatever is left, including
     * no selection. onConfirmClick only calls this after validateAmount has rejected an empty
     * selection.
     */
    public final void submitSelectedPayment() {
        int paymentTypeCode;

        if (cashButton.isChecked()) {
            paymentTypeCode = PaymentConstants.PaymentMethod.CASH.code;
        } else if (chequeButton.isChecked()) {
            paymentTypeCode = PaymentConstants.PaymentMethod.CHEQUE.code;
        } else if (cardButton.isChecked()) {
            paymentTypeCode = PaymentConstants.PaymentMethod.CARD.code;
        } else {
            paymentTypeCode = PaymentConstants.PaymentMethod.BANK_TRANSFER.code;
        }

        returnPaymentResult(paymentTypeCode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks for the keyboard to be visible so it opens with the focus that onViewCreated puts
        // on the amount field.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.dialog_payment, parent, false);

        // Done before the dialog's content is set, since window features must be requested first.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View anchorView, Bundle savedInstanceState) {
        super.onViewCreated(anchorView, savedInstanceState);

        // Outside taps cannot close it, so it ends only through cancel, back or a valid confirm,
        // each of which reports to the target.
        getDialog().setCanceledOnTouchOutside(false);

        CheckBox emailReceiptCheck = anchorView.findViewById(R.id.payment_email_receipt);

        emailReceiptCheck.setVisibility(View.GONE);

        // hide the soft keyboard when a payment method is chosen
        paymentMethodGroup = anchorView.findViewById(R.id.payment_method_group);

        paymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        });


        cashButton = anchorView.findViewById(R.id.payment_cash);
        chequeButton = anchorView.findViewById(R.id.payment_cheque);
        cardButton = anchorView.findViewById(R.id.payment_card);
        bankTransferButton = anchorView.findViewById(R.id.payment_bank_transfer);
        // Hidden, but still read by validateAmount and submitSelectedPayment, so its checked state
        // stays part of the logic.
        bankTransferButton.setVisibility(View.GONE);

        amountField = anchorView.findViewById(R.id.payment_amount_input);

        TextView amountOutstandingText = anchorView.findViewById(R.id.payment_amount_due);

        InputFilter[] digitFilter = new InputFilter[1];
        digitFilter[0] = new DecimalInputFilter(7, 2);

        amountField.setFilters(digitFilter);

        Button cancelButton = anchorView.findViewById(R.id.filter_cancel);
        Button confirmButton = anchorView.findViewById(R.id.filter_confirm);

        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        amountField.addTextChangedListener(new PaymentDialog.EmptyTextWatcher());

        Bundle args = getArguments();

        documentId = args.getLong("documentId");
        double amountOutstanding = args.getDouble("amountOutstanding");
        grossValue = args.getDouble("grossValue");

        amountField.requestFocus();

        // new BigDecimal(double) takes the exact binary value, which is then rounded half-up to
        // two places. An outstanding 10.5 is shown as "10.50", and the cursor is moved to the end
        // of that text.
        BigDecimal bigDecimal = new BigDecimal(amountOutstanding).setScale(2, BigDecimal.ROUND_HALF_UP);

        amountField.setText(bigDecimal.toString());
        amountField.setSelection(amountField.getText().length());

        // The label formats the unrounded double with AppSettings.currencyFormat.
        amountOutstandingText.setText("Amount Due: " + AppSettings.currencyFormat.format(amountOutstanding));
    }

    public void onCancelClick(View view) {
        Intent returnIntent = new Intent();

        // Reports the dismissal before closing, with RESULT_DISMISSED as both codes.
        getTargetFragment().onActivityResult(RESULT_DISMISSED, RESULT_DISMISSED, returnIntent);

        getDialog().dismiss();
    }

    /**
     * On a failed check the dialog stays open behind the error message.
     */
    public void onConfirmClick(View view) {
        if (validateAmount()) {
            submitSelectedPayment();
            getDialog().dismiss();
        }
    }

    /**
     * An empty field is first set to "0" so the BigDecimal constructor gets a number and the zero
     * check rejects it. The checks run in order and only the first failure is shown. With 50.00
     * due, 60 fails as too large, 0 fails as zero even with no method chosen, and a valid amount
     * with no method fails third. With bank transfer checked, anything below grossValue fails.
     * compareTo ignores scale, so "0.00" also counts as zero.
     */
    @SuppressLint("ResourceType")
    public final boolean validateAmount() {
        boolean valid = true;

        if (ManualRegistry.isTextEmpty(amountField)) {
            amountField.setText("0");
        }

        BigDecimal bigDecimal = new BigDecimal(amountField.getText().toString()).
                setScale(2, BigDecimal.ROUND_HALF_UP);

        BigDecimal grossAmount = new BigDecimal(grossValue).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The amount due is re-read from the arguments and rounded like the entry, so both compare
        // at two decimals.
        BigDecimal amountDue = new BigDecimal(getArguments().getDouble("amountOutstanding")).setScale(2, BigDecimal.ROUND_HALF_UP);

        // a payment cannot be larger than the amount outstanding
        if (bigDecimal.compareTo(amountDue) > 0) {
            String message = "Cannot accept a payment larger than the amount due.";

            showError(message);

            valid = false;
        } else if (bigDecimal.compareTo(new BigDecimal(0)) == 0) {
            String message = "Cannot accept a zero value payment.";

            showError(message);

            valid = false;
        } else if (paymentMethodGroup.getCheckedRadioButtonId() < 0) {
            String message = "Please select a payment method.";

            showError(message);

            valid = false;
        } else if (bankTransferButton.isChecked() && bigDecimal.compareTo(grossAmount) < 0) {
            String message = "Part payments are not accepted by PayPal Here.";

            showError(message);

            valid = false;
        }

        // A field left empty or exactly "0" is cleared again so the user sees a blank field. A
        // valid amount is left as typed, because returnPaymentResult reads it from the field.
        if (ManualRegistry.isTextEmpty(amountField) || amountField.getText().toString().equals("0")) {
            amountField.setText("");
        }

        return valid;
    }

    /**
     * Shows the message in a separate dialog with one OK button that dismisses it; the payment
     * dialog stays as it was.
     */
    public final void showError(String errorMessage) {
        new SmMessageDialog.Builder(getActivity())
                .icon(R.drawable.ic_warning_black_24dp)
                .title(getString(R.string.alert))
                .content(errorMessage)
                .positiveButton(getString(R.string.ok), Dialog::dismiss)
                .show();
    }

    /**
     * The amount is returned as the field's text, not the rounded BigDecimal, under "amountPaid",
     * together with "documentId" and the method code as "paymentType". It is sent with the target
     * request code.
     */
    public final void returnPaymentResult(int paymentMethodCode) {
        Intent returnIntent = new Intent();

        returnIntent.putExtra("amountPaid", amountField.getText().toString());
        returnIntent.putExtra("documentId", documentId);
        returnIntent.putExtra("paymentType", paymentMethodCode);

        getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, returnIntent);
    }

    /**
     * Class-local result codes, distinct from Activity.RESULT_OK; the target receives these
     * values, not the Activity constants.
     */
    private static final int RESULT_OK = 711399;

    private static final int RESULT_DISMISSED = 23253;
}
