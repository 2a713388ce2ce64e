/*
 * Runs named SQL expressions from a resource found for the concrete subclass, over the session
 * connection held by GemDao. The constructor resolves the resource URL once. execute passes that
 * URL, the expression name and a parameter map to SQLExpressionFactory and wraps its failures in
 * GemDaoException. executeLock and the two handle methods build on execute or on result codes to
 * raise GemDaoException in their own cases.
 */
package ru.dorrara.fxgem.dm.dao;

import java.net.URL;
import java.util.Map;
import java.util.Objects;

import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.db.expr.SQLExpressionFactory;
import ru.dorrara.fxgem.dm.GemEngine;
import ru.dorrara.fxgem.dm.GemNames;
import ru.dorrara.fxgem.dm.GemResources;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * Абстрактный класс DAO с реализацией свойств и методов поддержки скомпилированных классов
 */

@Deprecated
public abstract class GemPackageDao extends GemDao {
   public static final String ACTION_ADD = "add";
   public static final String ACTION_UPDATE = "update";
   public static final String ACTION_PROCESS = "process";
   public static final String ACTION_COMPLETE = "complete";

   private final URL gURL;

   public GemPackageDao(TaskContext pTaskContext) {
      super(pTaskContext);
      // getClass() gives the runtime subclass, so each subclass finds its own resource;
      // ClassLoader.getResource returns null when the resource is absent.
      gURL = getClass().getClassLoader().getResource(GemResources.genPath(getClass(), GemResources.Path.DAO_SOURCE));
   }

   public URL getURL() {
      return gURL;
   }

   public void execute(String pName, Map<String, Object> pParameters) throws GemDaoException {
      try {
         SQLExpressionFactory.INSTANCE().execute(getURL(), pName, getTaskContext().getConnection(), pParameters);

      } catch (SQLExpressionException lException) {
         throw new GemDaoException(lException);
      }

   }

   public void executeLock(String pName, Map<String, Object> pParameters) throws GemDaoException {
      try {
         execute(pName, pParameters);
      } catch (GemDaoException lException) {
         // Any GemDaoException from execute is replaced by a new one carrying
         // GemNames.ALERT_RESOURCE_BUSY, so the original cause is not kept.
         throw new GemDaoException(GemNames.ALERT_RESOURCE_BUSY);
      }
   }

   public void handleFalse(Long pResult, String pMessage) throws GemDaoException {
      // Objects.equals lets a null pResult be compared without a NullPointerException; the same
      // holds in handleError.
      if (Objects.equals(pResult, GemEngine.IFALSE)) {
         throw new GemDaoException(pMessage);
      }
   }
   public void handleError(Long pResult, String pMessage) throws GemDaoException {
      if (Objects.equals(pResult, GemEngine.IERROR)) {
         throw new GemDaoException(pMessage);
      }
   }
}
