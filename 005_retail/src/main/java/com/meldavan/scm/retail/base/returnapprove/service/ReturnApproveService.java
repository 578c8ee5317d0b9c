/*
 * Approves or refuses one store return document on the server inside a Spring transaction.
 * toApprove reads the header by placereturnid and then all of its detail rows. It checks that
 * every detail is still temporary and pending, then stamps each one with the result, the current
 * ERP user, the server date and the memo, and updates it. Refused details also have their outbound
 * document voided and become invalid, while approved details become formal. The updated details
 * and the unchanged header come back in a map under dtllist and doclist.
 */
package com.meldavan.scm.retail.base.returnapprove.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;
import com.meldavan.scm.retail.service.RetailService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店退货审批
 */
@Service("returnApproveService")
@Transactional
public class ReturnApproveService extends RetailService {

	Logger logger = Logger.getLogger(ReturnApproveService.class);

	public ReturnApproveService() {
		super();
	}

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("returnApproveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only getPlacereturnid is read from returnApproves, and the header is reloaded from the
	 * database, so the checks use stored data rather than the client's copy. An approveResult
	 * equal to neither pass nor refuse returns an empty map and changes no row.
	 */
	public Map toApprove(ReturnApprove returnApproves, Long approveResult,
			String approveMemo) throws Exception {
		Map resultMap = new HashMap();

		ReturnApprove returnApprove = null;

		try {
			List doclist = new ArrayList();
			List list = new ArrayList();
			Long placereturnid = returnApproves.getPlacereturnid();
			returnApprove = (ReturnApprove) dao.findByPKWithLock(
					ReturnApprove.class, "placereturnid", placereturnid);
			if (returnApprove == null) {
				throw new EOTException("你审批的单据不存在,请检查");
			}

			Long inputflag = returnApprove.getInputflag();
			// Both reads finish before any row is changed. A missing header or a header with no
			// details throws an EOTException here, so nothing is updated.
			List dtllist = dao.findByPropertyWithLock(ReturnApproveDtl.class,
					"placereturnid", placereturnid);
			if (dtllist.size() <= 0) {
				throw new EOTException("你选择的总单没有细单,无法审批");
			}

			if (approveResult.equals(PubApproveUsestatus.APPROVESTATUS_REFUSE)) { // 退回
				for (int i = 0; i < dtllist.size(); i++) {
					ReturnApproveDtl returnApproveDtl = (ReturnApproveDtl) dtllist
							.get(i);
					Long usestatus = returnApproveDtl.getUsestatus();
					Long approvestatus = returnApproveDtl.getApprovestatus();
					// One detail that is not temporary or not pending throws and ends the whole
					// call. For example, with three details where the second is already formal,
					// the call stops at the second and its id appears in the message.
					if (!usestatus.equals(PlacereturnUsestatus.TEMPORARY)
							|| !approvestatus
									.equals(PubApproveUsestatus.APPROVESTATUS_PENDING)) {
						throw new EOTException(
								"ID为："
										+ returnApproveDtl.getPlacereturndtlid()
										+ "的细单使用状态不是临时状态或者审批状态不是待审批状态");
					}
					delstout(77L, returnApproveDtl.getPlacereturndtlid()); // 退货审批作废出库单
					// inputflag为2的单据退回后需要删掉通知单明细
					if (inputflag.equals(2L)) {
						String sql = "delete from gpcs_return_notice_dtl a where a.placereturndtlid="
								+ returnApproveDtl.getPlacereturndtlid();
						dao.executeDelete(sql);
					}
					returnApproveDtl.setApprovestatus(approveResult); // 审批状态
					// The approver is recorded twice, as the user object and as that user's
					// employee id.
					returnApproveDtl.setApproveMan(getErpServerUser());
					returnApproveDtl.setApprovemanid(getErpServerUser()
							.getEmployeeId());
					returnApproveDtl.setApprovedate(dao.getServerSysDate()); // 审批日期
					returnApproveDtl
							.setUsestatus(PlacereturnUsestatus.INVALIDED); // 使用状态
					returnApproveDtl.setApproveopinion(approveMemo); // 审批意见
					dao.update(returnApproveDtl);
					list.add(returnApproveDtl);
				}
				doclist.add(returnApprove);
				resultMap.put("dtllist", list);
				resultMap.put("doclist", doclist);

			}

			// Runs the same per-detail check as the refuse branch but touches no other document,
			// and it returns the map straight from inside the branch.
			if (approveResult.equals(PubApproveUsestatus.APPROVESTATUS_PASS)) { // 通过
				for (int i = 0; i < dtllist.size(); i++) {
					ReturnApproveDtl returnApproveDtl = (ReturnApproveDtl) dtllist
							.get(i);
					Long usestatus = returnApproveDtl.getUsestatus();
					Long approvestatus = returnApproveDtl.getApprovestatus();
					if (!usestatus.equals(PlacereturnUsestatus.TEMPORARY)
							|| !approvestatus
									.equals(PubApproveUsestatus.APPROVESTATUS_PENDING)) {
						throw new EOTException(
								"ID为："
										+ returnApproveDtl.getPlacereturndtlid()
										+ "的细单使用状态不是临时状态或者审批状态不是待审批状态");
					}

					returnApproveDtl.setApprovestatus(approveResult); // 状态
					returnApproveDtl.setApproveMan(getErpServerUser());
					returnApproveDtl.setApprovemanid(getErpServerUser()
							.getEmployeeId());
					returnApproveDtl.setApprovedate(dao.getServerSysDate()); // 审批日期
					returnApproveDtl.setUsestatus(PlacereturnUsestatus.FORMAL); // 使用状态由临时状态改为正式
					returnApproveDtl.setApproveopinion(approveMemo); // 审批意见
					dao.update(returnApproveDtl);
					list.add(returnApproveDtl);

				}
				doclist.add(returnApprove);
				resultMap.put("dtllist", list);
				resultMap.put("doclist", doclist);
				return resultMap;
			}

		} catch (Exception e) {
			// EOTException messages pass through unchanged so the caller sees the specific reason.
			// Any other exception, such as a database error, is replaced by the fixed failure
			// message without its cause attached.
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {
				throw new EOTException("审批失败");
			}
		}
		// Reached after a refusal, with both lists filled, or after an unrecognised result, with
		// the map empty.
		return resultMap;

	}

}
