package brilato.ejb;

import java.sql.Timestamp;
import java.util.Vector;

import javax.ejb.Singleton;

import brilato.bo.Chat_BO;
import brilato.ejb.interfaces.remote.ChatManagementBeanRemote;

/**
 * Hält die Chat-Einträge, solange der Server läuft: ein Speicher für alle Aufrufer.
 */
@Singleton ( mappedName = "mapped_ChatManagementBeanJNDI" )
public class ChatManagementBean implements ChatManagementBeanRemote
{
  /**
   * Gespeicherte Chat-Einträge, der älteste zuerst.
   */
  private Vector< Chat_BO >  chatEntries = new Vector< Chat_BO >();

  public String storeChatEntry ( Chat_BO chatEntry )
  {
    // Der Zeitpunkt der Erstellung wird hier gesetzt, nie vom Aufrufer übernommen
    chatEntry.Erstellt_Timestamp = new Timestamp ( System.currentTimeMillis() );
    chatEntries.add ( chatEntry );
    return chatEntry.Erstellt_Timestamp.toString();
  }

  public Vector getChatEntryList ( int ageOfEntry )
  {
    long               grenze = System.currentTimeMillis() - ageOfEntry * 60000L;
    Vector< Chat_BO >  liste  = new Vector< Chat_BO >();

    for ( Chat_BO chatEntry : chatEntries )
    {
      if ( chatEntry.Erstellt_Timestamp.getTime() >= grenze )
      {
        liste.add ( chatEntry );
      }
    }
    return liste;
  }
}
