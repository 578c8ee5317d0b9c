/*
 * Transactional Spring service named ymSahighpriceService for YmSahighprice rows, working through
 * the DAO injected under the qualifier ymSahighpriceDao. checkCanSave blocks edits to rows that
 * are no longer temporary or are under workflow review. confirm and unconfirm each lock the row
 * with SELECT ... FOR UPDATE and reload it by primary key. They then flip usestatus between 0
 * (temporary) and 1 (confirmed), set or clear the confirmer and date, and write the row back. Only
 * the caller's sahighpriceid is used; every other field comes from the database copy.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;
import com.meldavan.scm.pub.ym.ymsuhighprice.service.YmSuhighpriceService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ymSahighpriceService")
@Transactional
public class YmSahighpriceService extends PubService {
	Logger logger = Logger.getLogger(YmSuhighpriceService.class);
	private EOTDao dao;

	/**
	 * Returns the DAO set by setDao; confirm and unconfirm reach the table only through this
	 * getter.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("ymSahighpriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;

	}

	/**
	 * Checks the stored row, not the edited copy. Saving is allowed only when usestatus is 0 and
	 * wf_status is empty or 3. For example, usestatus 1 fails; usestatus 0 with wf_status 2 fails;
	 * usestatus 0 with wf_status null passes. Entities of other types pass unchecked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof YmSahighprice) {
			YmSahighprice ymSahighprice = (YmSahighprice) dbEntity;
			Long usestatus = ymSahighprice.getUsestatus(); //使用状态
			Long inputmanID = ymSahighprice.getInputmanid(); //制单人
			if (!usestatus.equals(0L)) { // 判断是否是临时状态
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long status = ymSahighprice.getWf_status();
			if (!ObjectHelper.isNULL(status) && !status.equals(3L)) { // 判断是否送审
				throw new EOTException("已经送审，不能对其修改");
			}
		}

	}
	
	/**
	 * Confirms one row and returns the reloaded entity. A stored usestatus of 1 throws. A stored 0
	 * becomes 1, with the server date as confirmdate and the current ERP user's employee id as
	 * confirmmanid. Any other stored value is written back unchanged.
	 */
	public YmSahighprice confirm(YmSahighprice ymSahighprice) throws Exception {
		Long id = ymSahighprice.getSahighpriceid();
		String sql = "select * from ym_sa_high_price where sahighpriceid="
				+ id + " for update ";
		// Locking the row before reading its state keeps two concurrent confirm or unconfirm calls
		// on one row inside this transaction from both acting on the same stored usestatus.
		getDao().executeSelect(sql);
		// Replaces the caller's object with the database copy, so unsaved edits on the argument
		// are discarded.
		ymSahighprice = (YmSahighprice) getDao().findByPK(
				YmSahighprice.class, "sahighpriceid", id);
		Long dbstate = ymSahighprice.getUsestatus(); // 数据库的使用状态
		if (dbstate.longValue() == 1L) { // 数据库的使用状态已是正式状态1
			throw new EOTException("此条数据已经是正式状态");
		}
		// 临时状态 0
		if (dbstate.longValue() == 0L) {
			ymSahighprice.setUsestatus(1L); // 将临时状态状态为正式状态1
			ymSahighprice.setConfirmdate(getServerDate()); // 审核时间
			ymSahighprice.setConfirmmanid(getErpServerUser().getEmployeeId()); // 审核人
		}
		getDao().update(ymSahighprice); // 更新使用状态
		return ymSahighprice;
	}
	
	/**
	 * Returns the row to temporary (0) and clears confirmmanid and confirmdate, whatever its
	 * stored usestatus was, after the same lock and reload as confirm.
	 */
	public YmSahighprice unconfirm(YmSahighprice ymSahighprice) throws Exception {
		Long id = ymSahighprice.getSahighpriceid();
		String sql = "select * from ym_sa_high_price where sahighpriceid="
				+ id + " for update ";
		getDao().executeSelect(sql);
		ymSahighprice = (YmSahighprice) getDao().findByPK(
				YmSahighprice.class, "sahighpriceid", id);
		Long dbstate = ymSahighprice.getUsestatus();
		ymSahighprice.setUsestatus(0L); // 将正式状态状态为临时状态0
		ymSahighprice.setConfirmmanid(null);
		ymSahighprice.setConfirmdate(null);
		getDao().update(ymSahighprice);
		return ymSahighprice;
	}

}
