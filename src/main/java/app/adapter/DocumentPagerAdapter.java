/*
 * Backs a five-tab pager of document lists: getItem builds a new fragment for each position 0 to
 * 4, and getPageTitle reads the label at the same index of tabTitles. The switch order and the
 * array order must match, or a tab shows the wrong title.
 */
package app.adapter;

import app.payments.CreditNoteListFragment;

import app.invoice.ui.InvoiceListFragment;

import quotes.QuotesFragment;

import androidx.fragment.app.Fragment;

import app.receipts.ReceiptsFragment;

import ui.lineitems.LineItemsFragment;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

public class DocumentPagerAdapter extends FragmentPagerAdapter {

    public String[] tabTitles = {"Quotations", "Invoices", "Line Items", "Receipts", "Credit Notes"};

    public DocumentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Must equal both the number of switch cases and the length of tabTitles; a larger count
        // would reach the default and return null.
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new QuotesFragment();
            case 1:
                return new InvoiceListFragment();
            case 2:
                return new LineItemsFragment();
            case 3:
                return new ReceiptsFragment();
            case 4:
                return new CreditNoteListFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
