/*
 * Robolectric tests drive the tabs' Menu tab after a signed-in start: the terms, privacy and
 * forbidden-content pages, log out, closing the app, switching and adding accounts, and creating a
 * new account. Each test begins from resetStandIns and a fresh sign-in through TestSupport. The
 * tests check that the chat login and the stored user move together. Both follow the account now
 * in use and are cleared together on log out. Small helpers search the live view tree for a
 * WebView or a shown text, because these views appear only after posted work runs.
 */
package com.dalnora.watshood.jobs.account;

import static com.dalnora.watshood.jobs.account.AccountFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.TestSupport;
import com.dalnora.watshood.view.activity.LoginActivity;
import com.dalnora.watshood.view.activity.NavigationTabsActivity;
import com.dalnora.watshood.view.activity.SignupEmailActivity;
import com.dalnora.watshood.view.activity.WebViewActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.server.QBLocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAccountJobTest {

    @Before
    public void setUp() {
        TestSupport.resetStandIns();
    }

    /**
     * Also used by LoginJobTest; the log-out row appearing is the sign that the menu is built.
     */
    static void openMenuTab(NavigationTabsActivity tabs) {
        click(tabs, R.id.menu_menu);
        TestSupport.waitFor(() -> tabs.findViewById(R.id.menu_logout_layout));
    }

    /**
     * Builds the page activity, waits until its WebView exists, and returns the URL the WebView
     * last loaded.
     */
    private static String loadedPage(Intent intent) {
        WebViewActivity page = AccountFlow.open(intent);
        WebView web = TestSupport.waitFor(() -> findWebView(page.getWindow().getDecorView()));
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search in child order; returns the first WebView found, or null so the caller
     * keeps waiting.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Terms and privacy from the menu open the bundled pages; Settings shows the forbidden-content rules. */
    @Test
    public void termsPrivacyAndForbiddenContentPages() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("pia_pages", "secret-pass1");
        openMenuTab(tabs);
        click(tabs, R.id.menu_terms_condition_layout);
        // The pages come from the app's bundled assets.
        assertEquals("file:///android_asset/terms.html", loadedPage(TestSupport.nextStarted(tabs)));
        click(tabs, R.id.menu_privacy_policy_layout);
        assertEquals("file:///android_asset/privacy.html", loadedPage(TestSupport.nextStarted(tabs)));

        click(tabs, R.id.menu_settings_layout);
        View forbidden = TestSupport.waitFor(() -> tabs.findViewById(R.id.change_forbidden_content_layout));
        forbidden.performClick();
        // Reads the rules from resources, so the check follows any change to the text.
        String rules = tabs.getString(R.string.forbidden_content_text);
        assertNotNull(TestSupport.waitFor(() -> findText(tabs.getWindow().getDecorView(), rules)));
    }

    private static TextView findText(View v, String text) {
        // Matches only a shown TextView whose text equals the string exactly; contentEquals also
        // compares styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Log out after confirming: chat and the stored user are gone, the login screen opens. */
    @Test
    public void logoutOpensLoginAndForgetsUser() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("leo_logout", "secret-pass1");
        openMenuTab(tabs);
        click(tabs, R.id.menu_logout_layout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_ok).performClick();
        Intent next = TestSupport.nextStarted(tabs);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Log out clears both the stored user and the chat session before the login screen opens.
        assertNull(AccountFlow.storedUser());
        assertFalse(QBChatService.getInstance().isLoggedIn());
        assertTrue(tabs.isFinishing());
    }

    /** Back on the Feeds tab closes the app; without remember-me that logs out of chat and QuickBlox. */
    @Test
    public void closingWithoutRememberMeLogsOut() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("cleo_close", "secret-pass1");
        assertTrue(QBChatService.getInstance().isLoggedIn());
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
        // Drives the rest of the tabs' lifecycle; the chat and the QuickBlox session are closed
        // only as the activity goes away.
        TestSupport.tabsController().pause().stop().destroy();
        // Polls until the session parameters are cleared, since that happens after destroy
        // returns.
        TestSupport.waitFor(() -> QBLocalServer.get().getSessionParameters() == null ? true : null);
        assertFalse(QBChatService.getInstance().isLoggedIn());
        assertNull(QBLocalServer.get().getSessionParameters());
    }

    /**
     * Waits for the switch screen's list, which is built after the menu click.
     */
    private static RecyclerView accounts(NavigationTabsActivity tabs) {
        return TestSupport.waitFor(() -> tabs.findViewById(R.id.account_recyclerview));
    }

    /** Add a second account (by its e-mail) from the switch screen, then switch back to the first from the list. */
    @Test
    public void addAccountThenSwitchBack() {
        TestSupport.registerUser("sam_second", "other-pass2");
        NavigationTabsActivity tabs = TestSupport.signInToTabs("ada_first", "secret-pass1");
        openMenuTab(tabs);
        click(tabs, R.id.menu_switch_user_layout);
        RecyclerView list = accounts(tabs);
        // Position 0 holds the add-account row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_account_item_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.username)).setText("sam_second@example.com");
        ((EditText) add.findViewById(R.id.password)).setText("other-pass2");
        add.findViewById(R.id.button_add).performClick();
        // Returns null while the dialog shows, so the wait ends once it closes.
        TestSupport.waitFor(() -> add.isShowing() ? null : true);
        assertFalse(add.isShowing());
        // Adding an account also switches to it: stored user and chat are now the second
        // account's.
        assertEquals("sam_second", AccountFlow.storedUser().getUserName());
        assertEquals("sam_second", QBChatService.getInstance().getUser().getLogin());

        // The switch screen again: the first account is listed; tapping it switches back.
        tabs.onBackPressed();
        TestSupport.waitFor(() -> tabs.findViewById(R.id.menu_switch_user_layout));
        click(tabs, R.id.menu_switch_user_layout);
        RecyclerView again = accounts(tabs);
        // Waits until the list has reloaded and shows both accounts.
        TestSupport.waitFor(() -> again.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals(2, again.getAdapter().getItemCount());
        // A RecyclerView creates view holders only for laid-out rows, so measuring and laying it
        // out makes position 1 available below.
        again.measure(0, 0);
        again.layout(0, 0, 1000, 2000);
        // After the add, the first account is at position 1.
        View row = again.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("ada_first", ((TextView) row.findViewById(R.id.account_username)).getText().toString());
        row.findViewById(R.id.switch_account_item).performClick();
        TestSupport.waitFor(() -> "ada_first".equals(AccountFlow.storedUser().getUserName()) ? true : null);
        assertEquals("ada_first", AccountFlow.storedUser().getUserName());
        TestSupport.waitFor(() -> QBChatService.getInstance().isLoggedIn() ? true : null);
        assertEquals("ada_first", QBChatService.getInstance().getUser().getLogin());
    }

    /** Rule: the add-account dialog asks for a password before any call. */
    @Test
    public void addAccountNeedsPassword() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("eve_empty", "secret-pass1");
        openMenuTab(tabs);
        click(tabs, R.id.menu_switch_user_layout);
        accounts(tabs).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_account_item_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.username)).setText("someone");
        add.findViewById(R.id.button_add).performClick();
        assertEquals("Please enter password", TestSupport.waitForSnackbar(tabs, "Please enter password"));
        // Refused before any call: the dialog stays open and the stored user is unchanged.
        assertTrue(add.isShowing());
        assertEquals("eve_empty", AccountFlow.storedUser().getUserName());
    }

    /** Menu > Create account signs the new account up; the chat is then the new account's, not the previous one's. */
    @Test
    public void createAccountLogsChatInAsNewAccount() {
        NavigationTabsActivity tabs = TestSupport.signInToTabs("olly_old", "secret-pass1");
        openMenuTab(tabs);
        // Clears earlier starts, so nextStarted returns the sign-up screen.
        shadowOf(tabs).clearNextStartedActivities();
        click(tabs, R.id.menu_create_account_layout);
        SignupEmailActivity email = AccountFlow.open(TestSupport.nextStarted(tabs));
        AccountFlow.fillSignUpForm(email, "nell_new", "nell_new@mail.test");
        // Signs up with the country at spinner position 7 and runs the number and code screens
        // through to the end.
        AccountFlow.registerWithNumber(email, 7, "412345672");
        assertEquals("nell_new", AccountFlow.storedUser().getUserName());
        assertEquals("nell_new", QBChatService.getInstance().getUser().getLogin());
    }
}
