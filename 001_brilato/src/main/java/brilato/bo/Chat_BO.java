package brilato.bo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Sent through the remote chat interface, so it must stay Serializable. Fields start non-null: the
 * timestamp at epoch zero, and the texts as empty strings.
 */
public class Chat_BO implements Serializable 
{
  // ----------------------------------------------------------------------
  // Klassenvariablen
  // ----------------------------------------------------------------------
  
  static final  long   serialVersionUID = 200902242039L;
   
  // ----------------------------------------------------------------------
  // Klasseninstanzvariablen
  // ----------------------------------------------------------------------
     
  /**
   * Zeitpunkt der Erstellung des Chat-Eintrages.
   */
  public  Timestamp     Erstellt_Timestamp  = new Timestamp ( 0L );
    
  /**
   * TCP/IP Adresse, von der aus die Nachricht eingegeben wurde.
   */
 public   String        Erstellt_TCPIP_Adresse = "";
  
  /**
   * Eigentlicher Nachrichtentext.
   */
 public   String        Message_Text           = "";

}
