/*
 * Hosts the documents pager: DocumentPagerAdapter supplies the pages and the TabLayout mirrors
 * them. A page-change listener asks the newly selected page to reload itself through the
 * Refreshable interface.
 */
package com.zenmelor.sprintmobile.accounts;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.sprintmobile.R;

import app.adapter.DocumentPagerAdapter;
import app.pdf.Refreshable;
import app.resources.ThemedActivity;

/**
 * The accounts: a tab for each of DocumentPagerAdapter's lists (quotations, invoices, line items,
 * receipts, credit notes). A tab's list is loaded again each time it is selected.
 */
public class AccountsActivity extends ThemedActivity {

    public ViewPager pager;
    public DocumentPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accounts_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_accounts);
        setSupportActionBar(toolbar);

        pager = findViewById(R.id.accounts_pager);
        adapter = new DocumentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.accounts_tabs);
        tabs.setupWithViewPager(pager);
        // ViewPager calls onPageSelected only when the page changes, not for the page shown first,
        // so the first page is not refreshed from here.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refresh(position);
            }
        });
    }

    /** Loads the tab's list again, once its view stands. */
    public void refresh(int position) {
        // The page's fragment is fetched through the adapter's instantiateItem, so this activity
        // keeps no fragment references of its own.
        Fragment page = (Fragment) adapter.instantiateItem(pager, position);
        // Pages that do not implement Refreshable, or whose view is not yet created, are skipped.
        if (page instanceof Refreshable && page.getView() != null) {
            ((Refreshable) page).refresh();
        }
    }
}
