/*
 * Starts an embedded TomEE container with src/main/webapp deployed under /chat and loads the chat
 * page over the IPv6 loopback. It then posts two texts through the JSF form and checks that the
 * returned page lists both in posting order. Each post takes its ViewState from the page returned
 * by the request before it.
 */
package dalrilio;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.Test;

public class ChatPageTest {

    /**
     * Sends a GET when parmForm is null and otherwise writes the form as the POST body; the \A
     * delimiter makes next() return the whole response as one string.
     */
    private String send(String parmUrl, String parmForm) throws Exception {
        HttpURLConnection locConnection = (HttpURLConnection) new URL(parmUrl).openConnection();
        if (parmForm != null) {
            locConnection.setDoOutput(true);
            try (OutputStream locOut = locConnection.getOutputStream()) {
                locOut.write(parmForm.getBytes("UTF-8"));
            }
        }
        try (InputStream locIn = locConnection.getInputStream()) {
            return new Scanner(locIn, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private String post(String parmUrl, String parmPage, String parmText) throws Exception {
        // The form post has to carry the view state of the page it answers, so the value is read
        // from the hidden field and URL-encoded.
        Matcher locViewState = Pattern.compile("ViewState[^>]*value=\"([^\"]*)\"").matcher(parmPage);
        assertTrue(locViewState.find());
        return send(parmUrl, "chat_SUBMIT=1&chat%3Atext=" + parmText + "&chat%3Asend=Senden&javax.faces.ViewState="
                + URLEncoder.encode(locViewState.group(1), "UTF-8"));
    }

    @Test
    public void postsTextsAndListsThemInOrder() throws Exception {
        // Accepting all cookies lets the session cookie from the first response go along with the
        // later posts that the view state belongs to.
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        try (Container locContainer = new Container(new Configuration().randomHttpPort())) {
            locContainer.deployClasspathAsWebApp("/chat", new File("src/main/webapp"));
            String locUrl = "http://[::1]:" + locContainer.getConfiguration().getHttpPort() + "/chat/index.xhtml";

            String locPage = send(locUrl, null);
            assertTrue(locPage.contains("value=\"Chat-Beitrag hier eintippen . . .\""));
            // The inner post sends eins from the first page, and its response supplies the view
            // state for posting zwei.
            locPage = post(locUrl, post(locUrl, locPage, "eins"), "zwei");

            // The second row's address cell must hold the expanded loopback address, because the
            // requests go to [::1].
            assertTrue(locPage, Pattern.compile("<td>[^<]+</td><td>[^<]+</td><td>eins</td>.*"
                    + "<td>[^<]+</td><td>0:0:0:0:0:0:0:1</td><td>zwei</td>", Pattern.DOTALL).matcher(locPage).find());
        }
    }
}
