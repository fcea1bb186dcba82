// Stand-in for the framework library, which is not in the repo and no registry serves.
package framework.core.logging;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

/** Hands logging on to SLF4J. */
public class LogService {
    private static final LogService instance = new LogService();

    public static LogService getInstance() {
        return instance;
    }

    public ILoggerFactory getLoggerFactory() {
        return LoggerFactory.getILoggerFactory();
    }
}
