/*
 * Holds one chat row as three plain strings: creation time, sender address and message text. Each
 * string has a setter and a getter and no checks, so any value, null included, comes back
 * unchanged.
 */
package dalrilio;

/**
 * One chat entry as the page shows it.
 */
public class ChatEntry {

    private String Erstellt_Timestamp;
    /**
     * Kept as given, so the page shows whatever form the stored address text has.
     */
    private String Erstellt_TCPIP_Adresse;
    private String Message_Text;

    public void setErstellt_Timestamp(String parmErstellt_Timestamp) {
        Erstellt_Timestamp = parmErstellt_Timestamp;
    }

    public String getErstellt_Timestamp() {
        return Erstellt_Timestamp;
    }

    public void setErstellt_TCPIP_Adresse(String parmErstellt_TCPIP_Adresse) {
        Erstellt_TCPIP_Adresse = parmErstellt_TCPIP_Adresse;
    }

    public String getErstellt_TCPIP_Adresse() {
        return Erstellt_TCPIP_Adresse;
    }

    public void setMessage_Text(String parmMessage_Text) {
        Message_Text = parmMessage_Text;
    }

    public String getMessage_Text() {
        return Message_Text;
    }
}
