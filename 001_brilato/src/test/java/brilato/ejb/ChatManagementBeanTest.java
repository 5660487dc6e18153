/*
 * Checks that storeChatEntry stamps an entry with the current time and returns that stamp as text.
 * It also checks that getChatEntryList(10) keeps only entries from the last ten minutes.
 */
package brilato.ejb;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Vector;

import org.junit.Test;

import brilato.bo.Chat_BO;

public class ChatManagementBeanTest
{
  @Test
  public void stampsEntriesAndListsOnlyYoungerOnes ()
  {
    ChatManagementBean bean = new ChatManagementBean();
    Chat_BO            alt  = new Chat_BO();
    Chat_BO            neu  = new Chat_BO();
    long               vor  = System.currentTimeMillis();

    String             zeit = bean.storeChatEntry ( alt );

    assertEquals ( alt.Erstellt_Timestamp.toString(), zeit );
    assertTrue ( alt.Erstellt_Timestamp.getTime() >= vor );
    // Backdating alt to 11 minutes before vor puts it behind the cutoff of now minus 600000 ms, so
    // only neu is listed.
    alt.Erstellt_Timestamp = new Timestamp ( vor - 11 * 60000L );
    bean.storeChatEntry ( neu );

    Vector liste = bean.getChatEntryList ( 10 );
    assertEquals ( 1, liste.size() );
    assertSame ( neu, liste.get ( 0 ) );
  }
}
