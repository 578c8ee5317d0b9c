/*
 * Moves a put-away task document between use status 1 and 2, and drives the matching inbound
 * detail lines through DoFinPutInService. finishUp saves the document first and then completes its
 * unfinished details. unfinishUp reverses the details first and then resets the document. Both
 * find details by taskid with a locking HQL select on the "model" alias. In finishUp, any error
 * that is not an EOTException is rewrapped as one, so the action can show its message.
 */
package com.meldavan.scm.tr.order.uptaskdoc.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.busi.in.service.DoFinPutInService;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.scm.tr.service.TrService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 上架主单service
 */
@Service("upTaskDocService")
@Transactional
public class UpTaskDocService extends TrService {
	Logger logger = Logger.getLogger(UpTaskDocService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("upTaskDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Autowired
	@Qualifier("doFinPutInService")
	private DoFinPutInService doFinPutInService;

	/**
	 * 上架完成：更新主单状态并完成未上架的入库细单
	 * @param upTaskDoc
	 * @throws Exception
	 */
	public void finishUp(UpTaskDoc upTaskDoc) throws Exception {
		try {
			// Status 2 is set and saved before any detail line is looked up or completed.
			upTaskDoc.setUsestatus(2l);
			getDao().update(upTaskDoc);

			Long taskid = upTaskDoc.getTaskid();
			// Selects this task's details whose putawayflag is not 1, with null counted as 0
			// through nvl. The parent IORecord's comefrom must be one of the listed values. The
			// rows are read with a lock on the model alias before being handed to dosjFin.
			String hql = "select model from IORecordDetail as model,IORecord as ioRecord\n" + " where model.inoutid = ioRecord.inoutid\n" + " and model.taskid=:taskid\n"
					+ " and nvl(model.putawayflag,0)<>:putawayflag\n" + "  and ioRecord.comefrom in(27,1,4,8)";
			Map params = new HashMap();
			params.put("taskid", taskid);
			params.put("putawayflag", 1l);
			List dtls = dao.executeHqlSelectWithLock(hql, params, "model");
			doFinPutInService.dosjFin(dtls);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("上架完成失败");
			}
		}
	}

	/**
	 * 回退上架完成
	 * @param upTaskDoc
	 * @throws Exception
	 */
	public java.util.Map unfinishUp(UpTaskDoc upTaskDoc) throws Exception {
		// Nothing is ever put into resultmap, so callers always receive an empty map.
		Map resultmap = new HashMap();
		try {
			Long taskid = upTaskDoc.getTaskid();
			// Picks only details already flagged 1. The comefrom set here has no 8, unlike the one
			// in finishUp.
			String hql = " select model from IORecordDetail as model,IORecord as ioRecord\n" + " where model.inoutid = ioRecord.inoutid\n" + "  and model.taskid=:taskid\n"
					+ " and model.putawayflag=:putawayflag \n" + " and ioRecord.comefrom in(27,1,4)";
			Map params = new HashMap();
			params.put("taskid", taskid);
			params.put("putawayflag", 1l);
			List dtls = dao.executeHqlSelectWithLock(hql, params, "model");
			doFinPutInService.undosjFin(dtls);
			// The document goes back to status 1 only after undosjFin has returned without
			// throwing.
			upTaskDoc.setUsestatus(1l);
			getDao().update(upTaskDoc);
		} catch (EOTException e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("回退入库上架失败");
			}
		}

		return resultmap;
	}
}
