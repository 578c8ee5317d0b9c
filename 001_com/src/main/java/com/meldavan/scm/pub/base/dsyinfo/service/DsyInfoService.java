/*
 * Server-side service that moves DsyInfo records between usestatus 0 (temporary) and 1 (formal)
 * within a Spring transaction. confirm and unconfirm reload the row by dsyinfoid through the
 * dsyInfoDao store, check the stored status, stamp or clear the confirmer and date, and write the
 * row back. The save check refuses records that are not temporary or whose workflow status is set
 * to anything but 3.
 */
package com.meldavan.scm.pub.base.dsyinfo.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("dsyInfoService")
@Transactional
public class DsyInfoService extends PubService {
	Logger logger = Logger.getLogger(DsyInfoService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("dsyInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 条件判断
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof LpSuhighprice) {

			DsyInfo saCustomerinfodoc = (DsyInfo) dbEntity;
			Long usestatus = saCustomerinfodoc.getUsestatus();
			
			saCustomerinfodoc.getInputmanid();
			//非临时状态不能保存
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}

			Long wf_status = saCustomerinfodoc.getWf_status();
			// A null workflow status passes, as does 3; any other value, for example 1, means the
			// record has already been sent for review.
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}

	/**
	 * 确认
	 */
	public DsyInfo confirm(DsyInfo saCustomerinfodoc)
			throws Exception {
		Long id = saCustomerinfodoc.getDsyinfoid();
		String sql = "select * from PUB_DSY_INFO where dsyinfoid=" + id;
		this.getDao().executeSelect(sql);

		// The argument is replaced by the stored copy, so client-side field changes are not
		// applied and only the id is used.
		saCustomerinfodoc = (DsyInfo) this.getDao().findByPK(DsyInfo.class,
				"dsyinfoid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		// Any status other than 0 or 1 is left as it is but is still written back by the update
		// below.
		if (dbstate.longValue() == 0L) {
			saCustomerinfodoc.setUsestatus(1L);
			saCustomerinfodoc.setConfirmdate(getServerDate());
			saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		this.getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	/**
	 * 回退
	 */
	public DsyInfo unconfirm(DsyInfo saCustomerinfodoc)
			throws Exception {
		Long id = saCustomerinfodoc.getDsyinfoid();
		// The for update lock holds the row until the transaction ends, so two rollbacks of the
		// same record run one after another.
		String sql = "select * from PUB_DSY_INFO where dsyinfoid=" + id
				+ " for update ";
		this.getDao().executeSelect(sql);

		saCustomerinfodoc = (DsyInfo) this.getDao().findByPK(
				DsyInfo.class, "dsyinfoid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		if (dbstate.longValue() != 1L) {
			throw new EOTException("非正式状态不允许回退");
		}
		saCustomerinfodoc.setUsestatus(0L);
		saCustomerinfodoc.setConfirmmanid(null);
		saCustomerinfodoc.setConfirmdate(null);
		this.getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
}
