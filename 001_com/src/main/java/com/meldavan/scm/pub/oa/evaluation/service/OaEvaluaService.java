/*
 * Moves evaluation records between use states on the server. Each Map overload casts the entity,
 * calls its typed method and returns the map unchanged. The typed method locks the row with SELECT
 * ... FOR UPDATE, reloads it by primary key, and only then tests and changes usestatus, so the
 * decision rests on the current database value and not on the client's copy. The class-level
 * @Transactional keeps the lock until the transaction ends.
 */
package com.meldavan.scm.pub.oa.evaluation.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaEvaluaService")
@Transactional
public class OaEvaluaService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaEvaluaService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("oaEvaluaDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaEvalua oaEvalua=(OaEvalua) entity;
		confirm(oaEvalua);
		return params;
	 }

	public OaEvalua confirm(OaEvalua oaEvalua) throws Exception {
		 Long id=oaEvalua.getEvaluationid();
		 String sql="select * from OA_EV_EVALUATION where evaluationid="+id+" for update ";
		 getDao().executeSelect(sql);
		 // The row is reloaded after the lock, so the passed object supplies only its id.
		 oaEvalua=(OaEvalua) getDao().findByPK(OaEvalua.class, "evaluationid", id);
		long dbstate=oaEvalua.getUsestatus();
		// State 1 becomes 2 and is saved, and state 2 throws. Any other state returns the reloaded
		// record with nothing written.
		if(dbstate==1){
			oaEvalua.setUsestatus(2L);
			getDao().update(oaEvalua);
		}else if(dbstate==2){
			throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
		}
		return oaEvalua;
	}
	//作废
	 public Map invalid(EOTEntity entity, Map params) throws Exception {
			OaEvalua oaEvalua=(OaEvalua) entity;
			invalid(oaEvalua);
			return params;
		 }
	 public OaEvalua invalid(OaEvalua oaEvalua) throws Exception {
		 Long id=oaEvalua.getEvaluationid();
		 String sql="select * from OA_EV_EVALUATION where evaluationid="+id+" for update ";
		 getDao().executeSelect(sql);
		 oaEvalua=(OaEvalua) getDao().findByPK(OaEvalua.class, "evaluationid", id);
		long dbstate=oaEvalua.getUsestatus();
		// State 1 becomes 3 and is saved, and states 2 and 3 each throw their own message. Any
		// other state falls through with no update.
		if(dbstate==1){
			oaEvalua.setUsestatus(3L);
			getDao().update(oaEvalua);
		}else{
			if(dbstate==2){
			throw new EOTException("\u8be5\u6761\u8bb0\u5f55\u5df2\u7ecf\u5ba1\u6279\u5b8c\u6210");
			}else if(dbstate==3){
				throw new EOTException("\u8be5\u6761\u8bb0\u5f55\u5df2\u7ecf\u4f5c\u5e9f");
			}
		}
		return oaEvalua;
	}

}
