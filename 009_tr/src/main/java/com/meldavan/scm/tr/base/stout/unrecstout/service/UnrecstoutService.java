/*
 * Undoes outbound bookkeeping for one dispatch detail on the server, inside the transaction that
 * the class-level @Transactional opens. doUnrecstout reloads the detail and its order, then calls
 * the inherited unkeepouttr. Next, for every temporary in/out record of the detail, it clears that
 * record's check fields, returns the linked pick documents to PickOrderStatus.UNPICKEND and
 * deletes the ecode records with comefrom 5 tied to the same inoutid. Last, it sets the whole
 * order's checkstatus to 0.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PickOrderStatus;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.service.TrService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Title		: 取消出库记账Service
 */
@Service("unrecstoutService")
@Transactional
public class UnrecstoutService extends TrService {
	Logger logger = Logger.getLogger(UnrecstoutService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("unrecstoutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only trdtlid of the argument is read, and the returned detail is the freshly loaded one, not
	 * the caller's object. Any exception that is not an EOTException is printed and replaced by an
	 * EOTException with a fixed message, so its cause is not carried along.
	 */
	public TrOrderDetail doUnrecstout(TrOrderDetail trdtl) throws Exception {
		try {
			Long trdtlid = trdtl.getTrdtlid();
			trdtl = (TrOrderDetail) getDao().findByPK(TrOrderDetail.class, "trdtlid", trdtlid);
			// 取调度明细所属的调度清单
			TrOrder trOrder = (TrOrder) getDao().findByPK(TrOrder.class, "trid", trdtl.getTrid());
			unkeepouttr(trdtl);
			// 取单据信息
			List iotmplist = getDao().findByProperty(IORecordTmp.class, "trdtlid", trdtlid);

			// With no temporary records the loop is skipped, and only the order's checkstatus is
			// reset.
			if (iotmplist != null && iotmplist.size() > 0) {
				for (int i = 0; i < iotmplist.size(); i++) {
					IORecordTmp iORecordTmp = (IORecordTmp) iotmplist.get(i);

					// 取得单据记录
					Long inoutid = iORecordTmp.getInoutid();

					// 更新订单状态
					String sql = "update bms_st_io_dtl_tmp set checkstatus = 0 ,chkqty=null,checkedqty1=null,checkmanid = null,checkdate = null,checkmanid2 = null,checkmanname=null,checkman2name=null where inoutid =:inoutid";
					Map params = new HashMap();
					params.put("inoutid", inoutid);
					getDao().executeUpdate(sql, params);
					
					// The pick documents are found through the bms_st_io_dtl_tmp rows of the same
					// inoutid, and the same params map is reused for this update and the delete
					// below.
					sql = "update bms_tr_pick_doc d set d.usestatus="
							+ PickOrderStatus.UNPICKEND
							+ " where d.pickdocid in (select t.pickdocid from bms_st_io_dtl_tmp t where t.inoutid=:inoutid)";
					getDao().executeUpdate(sql, params);
					
					sql = "delete from bms_ecode_record a\n"
							+ " where comefrom = 5\n"
							+ "   and exists (select iodtlid\n"
							+ "          from bms_st_io_dtl b\n"
							+ "         where inoutid = :inoutid\n"
							+ "           and a.sourceid = b.iodtlid)";
					getDao().executeDelete(sql, params);

				}
			}
			trOrder.setCheckstatus(0L);
			getDao().update(trOrder);
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("回退出库记账失败");
			}
		}
		return trdtl;
	}
}
