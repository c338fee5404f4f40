/*
 * Opens the page-creation form from the menu's page list, fills it and taps done, then looks in
 * the store for a page owned by the signed-in user. A second test leaves the name empty and checks
 * that nothing is stored.
 */
package com.dalnora.watshood.jobs.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import backend.server.Store;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Create a page from the page list. */
@RunWith(RobolectricTestRunner.class)
public class CreatePageTest {

    private static View openCreateForm(NavigationTabsActivity tabs) {
        PagesFlow.click(PagesFlow.openMenuTab(tabs), R.id.menu_establishment_layout);
        // The create form is reached only through the page list screen, which the first test later
        // expects to show the new page.
        PagesFlow.click(PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST"), R.id.menu_create_establishment_layout);
        return PagesFlow.screen(tabs, "FRAGMENT_CREATE_ESTABLISHMENT");
    }

    @Test
    public void createsAPageThatTheListThenShows() {
        Store.User me = PagesFlow.user("nadia_create");
        NavigationTabsActivity tabs = PagesFlow.signIn("nadia_create");
        View form = openCreateForm(tabs);
        PagesFlow.type(form, R.id.create_establishment_input_establishment_name, "Nadia Flowers");
        PagesFlow.type(form, R.id.create_establishment_input_company_name, "Nadia Ltd");
        PagesFlow.type(form, R.id.create_establishment_input_about_name, "Fresh flowers every day");
        PagesFlow.type(form, R.id.create_establishment_input_profession_name, "Florist");
        PagesFlow.type(form, R.id.create_establishment_input_website, "https://flowers.example.org");
        Spinner categories = form.findViewById(R.id.establishment_category_spinner);
        // Selecting position 1 needs the spinner's categories loaded; waiting for two items keeps
        // setSelection from landing on an empty adapter.
        PagesFlow.waitForItems(categories, 2);
        categories.setSelection(1);
        PagesFlow.idle();
        PagesFlow.header(tabs, R.id.header_done);

        PagesFlow.until(() -> PagesFlow.store().establishments.values().stream().anyMatch(e -> e.ownerId == me.id));
        Store.Establishment created = PagesFlow.store().establishments.values().stream()
                .filter(e -> e.ownerId == me.id).findFirst().get();
        assertEquals("Nadia Flowers", created.title);
        assertEquals("Nadia Ltd", created.company);
        assertEquals("Florist", created.profession);
        // The stored category id is resolved to its title through the store's categories, and that
        // title must equal the spinner item chosen at position 1.
        assertEquals(PagesFlow.store().categories.get(created.categoryId).title,
                categories.getItemAtPosition(1));
        View list = PagesFlow.screen(tabs, "FRAGMENT_ESTABLISHMENT_LIST");
        // After done, the list screen is shown again and its first row is expected to be the new
        // page.
        assertTrue(PagesFlow.rows(list, R.id.established_establishment_recyclerview, 1).get(0).contains("Nadia Flowers"));
    }

    @Test
    public void aPageWithNoNameIsNotSent() {
        Store.User me = PagesFlow.user("nadia_noname");
        NavigationTabsActivity tabs = PagesFlow.signIn("nadia_noname");
        View form = openCreateForm(tabs);
        PagesFlow.type(form, R.id.create_establishment_input_company_name, "Nadia Ltd");
        PagesFlow.header(tabs, R.id.header_done);
        assertTrue(PagesFlow.shows(tabs, "Please enter establishment name"));
        // A page with only a company name is refused with the name prompt, and no page owned by
        // this user reaches the store.
        assertTrue(PagesFlow.store().establishments.values().stream().noneMatch(e -> e.ownerId == me.id));
    }
}
