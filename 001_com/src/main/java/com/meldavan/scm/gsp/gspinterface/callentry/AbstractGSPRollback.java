/*
 * Default rollback check that approves a request without looking at the document type or the
 * database.
 */
package com.meldavan.scm.gsp.gspinterface.callentry;

import com.meldavan.scm.gsp.exception.GSPError;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackType;
import com.meldavan.scm.gsp.gspinterface.pojo.result.NormalResult;
import com.meldavan.scm.gsp.service.GspService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractGSPRollback extends GspService implements GSPRollbackInterface {

	@Override
	public Map<Long, NormalResult> canRollback(GspRollbackType suReturn, List<Long> sourceIDs) throws GSPError {
		Map<Long,NormalResult> resultMap = new HashMap<Long,NormalResult>();
		NormalResult normalResult = new NormalResult();
		normalResult.setSucceed(true);
		normalResult.setMsg("可以回退");
		// Only the first ID gets an entry, marked as succeeded with the message 可以回退. Further IDs
		// are missing from the map, and an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		resultMap.put(sourceIDs.get(0), normalResult);
		return resultMap;
	}
	
	
}
