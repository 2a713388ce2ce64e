package ru.dorrara.fxgem.dm.dao;

import java.util.List;

import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.SQLDataSet;
import ru.dorrara.fxgem.dm.db.GemData;
import ru.dorrara.fxgem.dm.exception.GemDaoException;
import ru.dorrara.tc.TaskContext;

/**
 * DAO к запросам (Facade)
 */

@Deprecated
public abstract class GemQueryDao<E> extends GemDao {
   private final Class gEntityClass;

   public GemQueryDao(TaskContext pTaskContext, Class pEntityClass) {
      super(pTaskContext);
      gEntityClass = pEntityClass;
   }

   public Class getEntityClass() {
      return gEntityClass;
   }

   public List<E> executeQuery(String pWhere, String pOrderBy) throws GemDaoException {
      try {
         // The ${qa} placeholders in pWhere are replaced with QA_DEFAULT. setQueryAlias below sets
         // the same alias on the dataset, so the predicate's references resolve.
         SQLDataSet<E> lSQLDataSet = new SQLDataSet(getTaskContext(), getEntityClass()).wherePredicat(GemData.formatSQLString(pWhere, GemData.QA_DEFAULT)).orderBy(pOrderBy);
         lSQLDataSet.setQueryAlias(GemData.QA_DEFAULT);
         // The argument true is passed to execute, and all matching rows are returned as one list.
         return lSQLDataSet.execute(true).getRows();
      } catch (DataSetException lException) {
         throw new GemDaoException(lException);
      }
   }

}
