/*
 * Transactional service for move-out orders that hooks the StService save cycle to keep temporary
 * stock in/out records in step with each StMvoutOrderDtl, keyed by ComeFrom.MOVE_OUT and the
 * detail's movedtlid. Before a detail that is not new is saved, its existing records are cleared
 * through deleteTmpStInOut. After the save, afterSave checks the header's source storage. Unless
 * the line is being deleted, it then rebuilds a record with genstout and passes it to fix together
 * with the server user. Failures from that step are logged and rethrown as EOTException.
 */
package com.meldavan.scm.st.order.stmvoutorder.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMvoutOrderService")
@Transactional
public class StMvoutOrderService extends StService {
	Logger logger = Logger.getLogger(StMvoutOrderService.class);
	@Override
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;
	@Autowired
	@Qualifier("stMvoutOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void beforeSaveEntity(EOTEntity eotentity) throws Exception {
		int entityStatus = eotentity.getDbStatus();
		if (eotentity instanceof StMvoutOrderDtl) {
			if (entityStatus != EOTConstant.EOTSTATUS_NEW) {
				StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl) eotentity;
				deleteTmpStInOut(ComeFrom.MOVE_OUT, stMvoutOrderDtl.getMovedtlid());
			}
		}
		super.beforeSaveEntity(eotentity);
	}
	@Override
	public void afterSaveEntity(EOTEntity eotentity) throws Exception {
		if (eotentity instanceof StMvoutOrderDtl) {
			StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl) eotentity;
			afterSave(stMvoutOrderDtl);
		}
		super.afterSaveEntity(eotentity);
	}

	@Override
	public boolean deleteTmpStInOut(Long comefrom,Long sourceid) throws Exception {
		delstout(comefrom, sourceid);
		delAdjustTmp(comefrom,sourceid);
		return true;
	}

	private void afterSave(StMvoutOrderDtl stMvoutOrderDtl) throws Exception {
		StMvoutOrder stMvoutOrder = stMvoutOrderDtl.getStMvoutOrder();
		// 总单保管账id
		Long storageid = stMvoutOrder.getFromstorageid();
		// A missing fromstorageid on the header is tolerated only when the line is being deleted.
		if (storageid == null && stMvoutOrderDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
			throw new EOTException("总单保管账不能为空！");
		}
		try {
			// 自动配货
			if (stMvoutOrderDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				aotufix(stMvoutOrder, stMvoutOrderDtl);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
			if (e instanceof  EOTException)
			throw new EOTException("\n" + e.getMessage());
			else
			throw new EOTException("配货失败");
		}
	}

	/**
	 * The record built by genstout for this line goes straight to fix. A false result aborts the
	 * save with the stock-shortage message, which also names a missing default location as a
	 * possible cause.
	 */
	public void aotufix(StMvoutOrder stMvoutOrder, StMvoutOrderDtl stMvoutOrderDtl) throws Exception {
		ComeFrom comefrom = PubConstant.comefrom;
		IORecordTmp iodcotmp = genstout(ComeFrom.MOVE_OUT, stMvoutOrderDtl.getMovedtlid());
		Employee employee = this.getErpServerUser();
		if (!fix(iodcotmp,employee,null)) {
			throw new EOTException("库存不足，请修改抽检数量！或者没有定义缺省散件移位货位！");
		}
	}
}
