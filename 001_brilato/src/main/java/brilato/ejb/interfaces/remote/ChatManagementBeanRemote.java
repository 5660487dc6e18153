package brilato.ejb.interfaces.remote;

import java.util.Vector;

import javax.ejb.Remote;

import brilato.bo.Chat_BO;

/**
 * Management von Chat-Einträgen
 */
@Remote
public interface ChatManagementBeanRemote
{
  /**
   * Einen Chat-Eintrag speichern.
   * 
   * @param chatEntry Einzufügender Chat-Eintrag
   */
  String   storeChatEntry               ( Chat_BO chatEntry);

  /**
   * Eine Liste der Chat-Einträge liefern.
   * 
   * @param ageOfEntry Alter der Einträge
   * @return Liste der Chat-Einträge
   */
  Vector   getChatEntryList             ( int ageOfEntry );

}
