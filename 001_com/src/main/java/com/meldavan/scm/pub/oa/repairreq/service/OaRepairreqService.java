/*
 * Moves repair request records through their status lifecycle inside transactions: confirm takes
 * status 1 (temporary) to 2 (in repair), invalid takes 1 to 4 (voided), tobefinished takes 2 to 3
 * (repair finished) and stamps the finish date, and evaluate records a one-time evaluation.
 * Confirm, invalid and tobefinished share the same sequence: lock the row with SELECT ... FOR
 * UPDATE, reload it by primary key, decide from the stored status rather than the client's copy,
 * then update. The Map overloads adapt a generic entity call to the typed methods and hand the
 * parameter map back unchanged.
 */
package com.meldavan.scm.pub.oa.repairreq.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "oaRepairreqService")
@Transactional
public class OaRepairreqService extends AbstractEOTService {

	Logger logger = Logger.getLogger(OaRepairreqService.class);

	/**
	 * Injected by the setter below and returned by getDao, which the base service and this class's
	 * methods use for every database call.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "oaRepairreqDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Casts the entity and delegates to the typed confirm; the updated record is not put into the
	 * map, so callers get back exactly the params they passed.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaRepairreq oaRepairreq = (OaRepairreq) entity;
		confirm(oaRepairreq);
		return params;
	}

	/**
	 * Only status 1 is changed (to 2); statuses 2, 3 and 4 throw with a message naming the current
	 * state, and any other value passes through every branch and the record is written back
	 * unchanged.
	 */
	public OaRepairreq confirm(OaRepairreq oaRepairreq) throws Exception {
		Long id = oaRepairreq.getRepairreqid();
		// The query's result is discarded; it is run only for the row lock it takes, which must
		// come before the reload below so the status read cannot change before the update.
		String sql = "select * from oa_zc_repairreq where repairreqid=" + id + " for update ";
		getDao().executeSelect(sql);
		// Reloading replaces the client-supplied entity, so the status check uses what is stored
		// in the database.
		oaRepairreq = (OaRepairreq) getDao().findByPK(OaRepairreq.class, "repairreqid", id);
		Long dbstate = oaRepairreq.getUsestatus();
		if (dbstate.longValue() == 1L) {
			oaRepairreq.setUsestatus(2L);
		} else if (dbstate.longValue() == 2L) {
			throw new EOTException("此条数据已经是维修状态");
		} else if (dbstate.longValue() == 3L) {
			throw new EOTException("此条数据已经是维修完成状态");
		} else if (dbstate.longValue() == 4L) {
			throw new EOTException("此条数据已作废");
		}
		getDao().update(oaRepairreq);
		return oaRepairreq;
	}

	/**
	 * Same adapter shape as the Map confirm: cast, delegate, return params untouched.
	 */
	public Map invalid(EOTEntity entity, Map params) throws Exception {
		OaRepairreq oaRepairreq = (OaRepairreq) entity;
		invalid(oaRepairreq);
		return params;
	}

	// 作废
	public OaRepairreq invalid(OaRepairreq oaRepairreq) throws Exception {
		// Mirrors confirm, but status 1 becomes 4; records in 2, 3 or 4 cannot be voided.
		Long id = oaRepairreq.getRepairreqid();
		String sql = "select * from oa_zc_repairreq where repairreqid=" + id + " for update ";
		getDao().executeSelect(sql);

		oaRepairreq = (OaRepairreq) getDao().findByPK(OaRepairreq.class, "repairreqid", id);
		// 需要从新查询一下在进行操作
		Long dbstate = oaRepairreq.getUsestatus();
		if (dbstate.longValue() == 1L) {
			oaRepairreq.setUsestatus(4L);
		} else if (dbstate.longValue() == 2L) {
			throw new EOTException("此条数据已经是维修状态");
		} else if (dbstate.longValue() == 3L) {
			throw new EOTException("此条数据已经是维修完成状态");
		} else if (dbstate.longValue() == 4L) {
			throw new EOTException("此条数据已作废");
		}
		getDao().update(oaRepairreq);
		return oaRepairreq;
	}

	// 维修评价
	public OaRepairreq evaluate(OaRepairreq oaRepairreq, String oaRepirevaluate, Long evaluatedegree) {
		Long repairreqid = oaRepairreq.getRepairreqid();
		oaRepairreq = (OaRepairreq) dao.findByPK(OaRepairreq.class, "repairreqid", repairreqid);
		Long dbstate = oaRepairreq.getUsestatus();
		if (dbstate.longValue() == 1L || dbstate.longValue() == 4L) {
			throw new EOTException("此条数据不是维修中状态");
		}
		String evaluate = oaRepairreq.getEvaluate();
		if (evaluate != null) {
			throw new EOTException("该报修记录已经评价  不能修改");
		}
		oaRepairreq.setEvaluate(oaRepirevaluate);
		oaRepairreq.setEvaluatedegree(evaluatedegree);
		dao.update(oaRepairreq);
		return oaRepairreq;
	}

	// 维修完成
	public OaRepairreq tobefinished(OaRepairreq oaRepairreq) throws Exception {
		// Only status 2 advances, to 3, and at the same time the finish date is set from server
		// time; 1, 3 and 4 each throw their own message.
		Long id = oaRepairreq.getRepairreqid();
		String sql = "select * from oa_zc_repairreq where repairreqid=" + id + " for update ";
		getDao().executeSelect(sql);
		oaRepairreq = (OaRepairreq) getDao().findByPK(OaRepairreq.class, "repairreqid", id);
		// 需要从新查询一下在进行操作
		long dbstate = oaRepairreq.getUsestatus();
		if (dbstate == 2L) {
			oaRepairreq.setUsestatus(3L);
			oaRepairreq.setFinishdate(getServerDate());
		} else if (dbstate == 4L) {
			throw new EOTException("此条数据已作废");
		} else if (dbstate == 1L) {
			throw new EOTException("此条数据为临时状态");
		} else if (dbstate == 3L) {
			throw new EOTException("已维修完成");
		}
		getDao().update(oaRepairreq);
		return oaRepairreq;
	}

}
