/*
 * Confirming a guide price adjustment record (bms_batch_price_adj; PubService confirm(GuidePriceAdj)):
 * the guide price adjustment screen's confirm and the stock guide price screen's confirm, which
 * makes one record per batch and confirms it at once. The record's new prices become the batch's
 * guide prices (bms_batch_def guideprice, qt_guideprice), the batch is marked adjusted (status 3,
 * which the stock guide price confirm refuses again), and the record turns formal with its
 * checker and date. Only a temporary record (usestatus 0) of an existing batch is confirmed.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

public class GuidePriceHelper {

	/** bms_batch_def.status of a batch whose guide price adjustment is done */
	static final Long BATCH_ADJUSTED = 3L;

	private final PubService service;

	public GuidePriceHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	public GuidePriceAdj confirm(GuidePriceAdj guidePriceAdj) throws Exception {
		Long adjid = guidePriceAdj == null ? null : guidePriceAdj.getAdjid();
		GuidePriceAdj adj = adjid == null ? null : (GuidePriceAdj) dao().findByPKWithLock(GuidePriceAdj.class, "adjid", adjid);
		if (adj == null) {
			throw new EOTException("没有找到ID为" + adjid + "的指导价调价记录！");
		}
		if (!EOTConstant.USESTATUS_INITIAL.equals(adj.getUsestatus())) {
			throw new EOTException("ID为" + adjid + "的指导价调价记录不是临时状态，不能确定！");
		}
		if (adj.getNewguideprice() == null && adj.getNewqt_guideprice() == null) {
			throw new EOTException("ID为" + adjid + "的指导价调价记录没有新指导价，不能确定！");
		}
		BatchNumber batch = adj.getBatchid() == null ? null
				: (BatchNumber) dao().findByPKWithLock(BatchNumber.class, "batchid", adj.getBatchid());
		if (batch == null) {
			throw new EOTException("ID为" + adjid + "的指导价调价记录的批次" + adj.getBatchid() + "没有找到！");
		}
		// the prices replaced are those of the batch at this moment
		if (adj.getOldguideprice() == null) {
			adj.setOldguideprice(batch.getGuideprice());
		}
		if (adj.getOldqt_guideprice() == null) {
			adj.setOldqt_guideprice(batch.getQt_guideprice());
		}
		if (adj.getNewguideprice() != null) {
			batch.setGuideprice(adj.getNewguideprice());
		}
		if (adj.getNewqt_guideprice() != null) {
			batch.setQt_guideprice(adj.getNewqt_guideprice());
		}
		batch.setStatus(BATCH_ADJUSTED);
		dao().update(batch);

		Employee user = service.getErpServerUser();
		adj.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
		adj.setCheckmanid(user == null ? null : user.getEmployeeId());
		adj.setCheckdate(service.getServerDate());
		dao().update(adj);
		return adj;
	}
}
