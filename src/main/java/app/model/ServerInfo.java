/*
 * Plain host, port and token for reaching a server.
 */
package app.model;

public class ServerInfo {
    public String host;
    public int port;
    public String token;
}
