/*
 * Transactional Spring service that settles one approval record. approve locks and reloads the
 * record, rejects it unless it is still pending, then stamps approver, date and memo. It then
 * writes the mapped result flag to the linked modification and its history copy. For one result
 * code it first calls updateBaseData, which locks the bid price detail and copies the
 * modification's price into it. All access goes through the injected bidPriceMotifyAppDao inside
 * the class-level transaction.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotifyHis;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bidPriceMotifyAppService")
@Transactional
public class BidPriceMotifyAppService extends PriceService {
	/**
	 * Injected by the bidPriceMotifyAppDao qualifier; getDao returns this same field, so dao and
	 * this.getDao() are one instance.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("bidPriceMotifyAppDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	// 报价修改审批单审核
	public EOTEntity approve(EOTEntity eotEntity, Map hashMap) throws Exception {
		// Only the id of the incoming entity is used; its other values are replaced by the reload
		// below.
		BidPriceMotifyApp parram = (BidPriceMotifyApp) eotEntity;
		if (ObjectHelper.isNULL(parram))
			return null;
		Long pkid = parram.getApproveid();// 获取审批单 ID

		// Reloads under a lock, so concurrent calls on the same id wait instead of both seeing the
		// pending status.
		parram = (BidPriceMotifyApp) dao.findByPKWithLock(BidPriceMotifyApp.class, "approveid", pkid);// 根据 pkid 取单据记录
		if (ObjectHelper.isNULL(parram))
			throw new EOTException("没有找到ID为" + pkid + "的待审批单据！");
		Long approve_status = parram.getApprovestatus();
		if (approve_status == null)
			approve_status = 0L;
		if (!IGspConsts.APPROVE_STATUS_PENDING.equals(approve_status)) {
			throw new EOTException("ID为（" + pkid + "）的单据已经审批，不能再次进行审批");
		}
		// The result arrives as a string; a missing entry means APPROVE_STATUS_PASS, and a
		// non-numeric one makes Long.valueOf throw NumberFormatException.
		String approveResults = (String) hashMap.get("approveResult");
		Long approveResult = null;
		if (approveResults == null)
			approveResult = IGspConsts.APPROVE_STATUS_PASS; // 审核通过
		else
			approveResult = Long.valueOf(approveResults);
		String approveMemo = (String) hashMap.get("approveMemo");
		// Example: an input of 2 maps to APPROVE_STATUS_PASS; 3, or any other value, maps to
		// APPROVE_STATUS_NO_PASS.
		approveResult = approveResult.equals(2L) ? IGspConsts.APPROVE_STATUS_PASS
				: IGspConsts.APPROVE_STATUS_NO_PASS;
		parram.setApprovestatus(IGspConsts.APPROVE_STATUS_PASS);
		parram.setApprovememo(approveMemo);

		// Approver is the current server user's employee, and the date comes from the DAO's server
		// clock rather than the caller.
		parram.setApprovemanid(this.getErpServerUser().getEmployeeId());
		parram.setApprovedate(dao.getServerSysDate());

		// The approval is saved before the modification is read, so it is stamped even when no
		// modification exists for motifyid.
		dao.update(parram);
		// 更新修改单
		Long motifyid = parram.getMotifyid();
		Long motifyhisid = parram.getMotifyhisid();
		BidPriceMotify bidPriceMotify = (BidPriceMotify) this.getDao()
				.findByPK(BidPriceMotify.class, "pkid", motifyid);

		// The price is copied only when the mapped result equals 4; updateBaseData also does
		// nothing when the modification was not found.
		if (approveResult.equals(4L)) {// 通过方案变更，更新报价单信息
			updateBaseData(bidPriceMotify, parram);
		}
		// The same mapped result goes to the modification and, when motifyhisid is set, to its
		// history record.
		if (!ObjectHelper.isNULL(bidPriceMotify)) {
			bidPriceMotify.setApproveflag(approveResult);
			dao.update(bidPriceMotify);
		}

		// 历史也更新
		if (motifyhisid != null) {
			BidPriceMotifyHis bidPriceMotifyHis = (BidPriceMotifyHis) this
					.getDao().findByPK(BidPriceMotifyHis.class, "pkid",
							motifyhisid);
			bidPriceMotifyHis.setApproveflag(approveResult);
			dao.update(bidPriceMotifyHis);
		}

		return parram;
	}

	/**
	 * Copies only the price from the modification onto the bid detail identified by biddtlid,
	 * locking that row first; returns without change when either argument is null.
	 */
	public void updateBaseData(BidPriceMotify bidPriceMotify,
			BidPriceMotifyApp bidPriceMotifyApp) {
		if (bidPriceMotify == null || bidPriceMotifyApp == null) {
			return;
		}
		Long biddtlid = bidPriceMotifyApp.getBiddtlid();// 报价单明细ID

		BidPriceDtl bidPriceDtl = (BidPriceDtl) this.getDao().findByPKWithLock(
				BidPriceDtl.class, "biddtlid", biddtlid);
		// 将方案中的变更项目更新到报价单明细中
		bidPriceDtl.setPrice(bidPriceMotify.getPrice());
		// The explicit update writes the new price within the caller's transaction.
		this.getDao().update(bidPriceDtl);
	}

}
