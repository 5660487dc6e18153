/*
 * Backing bean for a chat page. Setting the chat text stores the message and the client's IP
 * address in a Chat_BO and sends it to a remote bean found through JNDI. Reading the entries asks
 * the same bean for a list (passing 10) and copies each record into a ChatEntry for display. The
 * structChat_BO field is reassigned to each fetched record, so a later setChatText writes into the
 * last one read.
 */
package dalrilio;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletRequest;

import brilato.bo.Chat_BO;
import brilato.ejb.interfaces.remote.ChatManagementBeanRemote;

public class JSFTutorial02 {

    private String ChatText;
    private Vector<ChatEntry> vecChatEntries;
    private Chat_BO structChat_BO;
    private Vector<Chat_BO> structChat_BO_Set;

    public JSFTutorial02() {
        // Default prompt text returned by getChatText until a value is set.
        ChatText = "Chat-Beitrag hier eintippen . . .";
        vecChatEntries = new Vector<ChatEntry>();
        structChat_BO = new Chat_BO();
        structChat_BO_Set = new Vector<Chat_BO>();
    }

    public void setChatText(String parmChatText) {
        ChatText = parmChatText;
        structChat_BO.Message_Text = ChatText;

        // Get the sender's IP Address
        try {
            // The address comes from the current faces request; if this throws, the address field
            // keeps its earlier value and the message is still stored.
            InetAddress addr = InetAddress.getByName(((ServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getRemoteAddr());
            structChat_BO.Erstellt_TCPIP_Adresse = addr.getHostAddress();
        } catch (UnknownHostException E) {
            System.out.println("UnknownHostException");
            E.printStackTrace();
        }

        try {
            Context initialContext = new InitialContext();
            ChatManagementBeanRemote remoteChatManagementBean = (ChatManagementBeanRemote) initialContext.lookup("mapped_ChatManagementBeanJNDI");
            remoteChatManagementBean.storeChatEntry(structChat_BO);

        } catch (NamingException E) {
            System.out.println("NamingException");
            E.printStackTrace();
            // Lookup failures are rethrown unchecked, so the call fails instead of dropping the
            // message silently.
            throw new IllegalStateException(E);
        }
    }

    public String getChatText() {
        return ChatText;
    }

    public Vector<ChatEntry> getChatEntries() {

        ChatEntry locChatEntry;
        int intVectorIndex;
        int intVectorSize;

        try {
            Context initialContext = new InitialContext();
            ChatManagementBeanRemote remoteChatManagementBean = (ChatManagementBeanRemote) initialContext.lookup("mapped_ChatManagementBeanJNDI");
            structChat_BO_Set = remoteChatManagementBean.getChatEntryList(10);

        } catch (NamingException E) {
            System.out.println("NamingException");
            E.printStackTrace();
            throw new IllegalStateException(E);
        }

        // Cleared before refilling so repeated getter calls do not pile up duplicate entries.
        vecChatEntries.removeAllElements();
        intVectorSize = structChat_BO_Set.size();
        for (intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++) {
            locChatEntry = new ChatEntry();
            structChat_BO = structChat_BO_Set.elementAt(intVectorIndex);

            locChatEntry.setErstellt_TCPIP_Adresse(structChat_BO.Erstellt_TCPIP_Adresse);
            // A null timestamp on a fetched record would throw here.
            locChatEntry.setErstellt_Timestamp(structChat_BO.Erstellt_Timestamp.toString());
            locChatEntry.setMessage_Text(structChat_BO.Message_Text);
            vecChatEntries.add(locChatEntry);
        }
        return vecChatEntries;
    }
}
