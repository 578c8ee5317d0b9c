/*
 * Keeps asset adjustment records and applies a confirmed adjustment to its asset. checkCanSave
 * blocks saving a stored adjustment once it has left the temporary state or is in the approval
 * flow. confirm reloads the adjustment by adjustid and promotes it from temporary (0) to formal
 * (1). It copies each non-empty new value onto the matching asset, then updates both the asset and
 * the adjustment through the dao wired as "assetsAdjustDao".
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("assetsAdjustService")
@Transactional
public class AssetsAdjustService extends PubService {
	Logger logger = Logger.getLogger(AssetsAdjustService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("assetsAdjustDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * A save goes through only when the stored usestatus is null or 0 and wf_status is empty or 3;
	 * any other value throws an EOTException before anything is written.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof AssetsAdjust) {
			AssetsAdjust assetsAdjust = (AssetsAdjust) dbEntity;
			Long usestatus = assetsAdjust.getUsestatus();
			assetsAdjust.getInputmanid();
			if (usestatus != null && !usestatus.equals(0L))
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			Long wf_status = assetsAdjust.getWf_status();
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L))
				throw new EOTException("已经送审，不能对其修改");
		}
	}

	/**
	 * 调整 确定之后
	 */
	public AssetsAdjust confirm(AssetsAdjust assetsAdjust) throws Exception {
		Long id = assetsAdjust.getAdjustid();
		Long assetsid = assetsAdjust.getAssetsid();
		String sql = "select * from OA_ASSETS_ADJUST where adjustid=" + id;
		this.getDao().executeSelect(sql);
		// The record is reloaded by adjustid so the status checks use the stored state, not the
		// copy the caller passed in.
		assetsAdjust = (AssetsAdjust) getDao().findByPK(AssetsAdjust.class,
				"adjustid", id);
		Long dbstate = assetsAdjust.getUsestatus();// 数据库里的状态,0=临时,1=正式
		Long newcompanyid = assetsAdjust.getNewcompanyid();
		Long newemployeeid = assetsAdjust.getNewemployeeid();
		String newsuitableip = assetsAdjust.getNewsuitableip();
		if (dbstate.longValue() == 1L)
			throw new EOTException("此条数据已经是正式状态");
		// Only state 0 touches the asset; any other stored value, such as 2, skips this block and
		// only rewrites the adjustment.
		if (dbstate.longValue() == 0L) {
			assetsAdjust.setUsestatus(1L);
			assetsAdjust.setConfirmdate(getServerDate());
			assetsAdjust.setConfirmmanid(getErpServerUser().getEmployeeId());
			Assests assests = (Assests) this.getDao().findByPK(Assests.class,
					"assetsid", assetsid);
			// If all three new values are empty, this throws before either update runs, so nothing
			// is persisted.
			if ((ObjectHelper.isNULL(newsuitableip))
					&& (ObjectHelper.isNULL(newcompanyid))
					&& (ObjectHelper.isNULL(newemployeeid))) {
				throw new EOTException("没有调整任何数据不允许确定");
			}
			if (!ObjectHelper.isNULL(newsuitableip))// 如果新适用IP不为空，则将此新适用IP更新到设备上去
			{
				assests.setSuitableip(newsuitableip);
			}
			if (!ObjectHelper.isNULL(newcompanyid)) {
				assests.setCompanyid(newcompanyid);
			}
			if (!ObjectHelper.isNULL(newemployeeid)) {
				assests.setUserempid(newemployeeid);
			}
			this.getDao().update(assests);
		}
		// The adjustment is written last, carrying usestatus 1, the confirm date and the
		// confirming employee set above.
		this.getDao().update(assetsAdjust);
		return assetsAdjust;
	}
}
