// Stand-in for the maker's OStar device-id SDK (com.ola.star): receives the SDK's log lines.
package com.ola.star.log;

public interface IObservableLog {
    void onLog(String message);
}
