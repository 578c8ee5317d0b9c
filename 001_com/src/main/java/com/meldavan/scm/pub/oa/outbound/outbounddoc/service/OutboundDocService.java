/*
 * Confirms and voids outbound documents on the server. Confirming moves a document from state 1 to
 * state 2. It takes each detail line's quantity off the office stock row, then draws that quantity
 * from storage lots oldest first, writing one outstorage record per lot it touches. Voiding moves
 * a document from state 1 to state 3. Both entry points re-read the header with SELECT ... FOR
 * UPDATE before checking its state, so concurrent confirms or voids of the same document wait on
 * that row lock, and all office and storage updates run inside the class-level transaction.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.invnouse.service.InvnoUseService;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("outboundDocService")
@Transactional
public class OutboundDocService extends PubService {
	Logger logger = Logger.getLogger(InvnoUseService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("outboundDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Returns true whenever the document has at least one detail line, so every such document goes
	 * through workflow; a document with no lines is rejected with an exception rather than a false
	 * result.
	 */
	@Override
	protected boolean isNeedWfImp(EOTEntity entity, Map params)
			throws Exception {
		Boolean needApprove = false;
		StringBuffer sb = new StringBuffer();
		OutboundDoc outbound = (OutboundDoc) entity;
		Long docid = outbound.getDocid();
		List<Outbound> dtllist = getDao().findByProperty(Outbound.class,
				"docid", docid);
		if (dtllist != null && dtllist.size() > 0) {
			needApprove = true;
			return needApprove;
		} else {
			throw new EOTException("总单ID为" + docid + "的没有对应细单不允许确定！");
		}

	}

	/**
	 * Applies the same detail-line precondition as isNeedWfImp, then delegates to
	 * confirm(OutboundDoc); the params map is returned unchanged.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OutboundDoc outbound = (OutboundDoc) entity;
		Long docid = outbound.getDocid();
		List<Outbound> dtllist = getDao().findByProperty(Outbound.class,
				"docid", docid);
		if (dtllist != null && dtllist.size() > 0) {
			confirm(outbound);
		} else {
			throw new EOTException("总单ID为" + docid + "的没有对应细单不允许确定！");
		}
		return params;

	}

	/**
	 * Works on the freshly locked database row, not the caller's copy, so the state check sees any
	 * change committed since the client loaded the document.
	 */
	public OutboundDoc confirm(OutboundDoc outboundDoc) throws Exception {
		Long docid = outboundDoc.getDocid();
		String sql = "select * from oa_zc_outbound_doc  where docid=" + docid
				+ " for update ";
		outboundDoc = (OutboundDoc) this.selectForObject(sql, new HashMap(),
				OutboundDoc.class);
		Long dboutboundstate = outboundDoc.getUserstate();
		List<Outbound> dtllist = getDao().findByProperty(Outbound.class,
				"docid", docid);
		if (dtllist != null && dtllist.size() > 0) {
			// Only state 1 is confirmed; states 2 and 3 raise errors below, and any other value
			// reaches the final update with the header unchanged.
			if (dboutboundstate == 1) {

				List<Outbound> outbounds = getDao().findByProperty(
						Outbound.class, "docid", docid);

				// Detail lines are handled in turn; an exception on a later line stops the loop
				// after earlier lines' office and storage updates have already been issued.
				for (int n = 0; n < outbounds.size(); n++) {
					Outbound outbound = outbounds.get(n);
					Long dboutboundofficeid = outbound.getOfficeid();
					BigDecimal dboutboundQuantity = outbound.getQuantity();
					Office office = new Office();

					// Locks the office stock row so two confirmations drawing the same item cannot
					// both read the old quantity.
					String officesql = "select * from OA_ZC_OFFICE where officeid="
							+ dboutboundofficeid + " for update ";
					office = (Office) this.selectForObject(officesql,
							new HashMap(), Office.class);
					BigDecimal dbofficeQuantity = office.getQuantity();
					String officename = office.getOfficename();
					BigDecimal dbsubtract = dbofficeQuantity
							.subtract(dboutboundQuantity);
					// Stock may reach exactly zero: with office stock 10, a line of 10 leaves 0
					// and passes, while a line of 11 leaves -1 and throws, naming the item.
					int i = dbsubtract.compareTo(BigDecimal.ZERO);
					if (i == -1) {
						throw new EOTException("库存不足，产品为:" + officename);
					} else if (i == 1 || i == 0) {
						office.setQuantity(dbsubtract);
						this.dao.update(office);
						// The header fields are set again on every line, but they are written only
						// by the update after the loop.
						outboundDoc.setUserstate(Long.valueOf(2L));
						outboundDoc.setConfirmmanid(getErpServerUser()
								.getEmployeeId());
						outboundDoc.setOutdate(getServerDate());
						outbound.setUserstate(Long.valueOf(2L));
						this.dao.update(outbound);

						EOTMap map = new EOTMap();
						map.put("officeid", dboutboundofficeid);
						map.put("usestatus", Long.valueOf(2L));
						map.put("hasout", Long.valueOf(1L));
						// Candidate lots are the status-2 lots of this office that still hold
						// stock (hasout 1), ordered by storagedate, which gives first-in-first-out
						// consumption.
						String storagesql = "select * from oa_zc_storage t where t.officeid=:officeid and t.hasout=:hasout and t.userstate=:usestatus order by t.storagedate ";
						List storagelist = dao.executeSelect(storagesql, map);

						// Quantity of this line still to be drawn; it shrinks each time a lot is
						// emptied.
						BigDecimal testoutboundquantity = dboutboundQuantity;
						for (int j = 0; j < storagelist.size(); j++) {
							EOTMap jmap = (EOTMap) storagelist.get(j);
							Long istorageid = jmap.getLong("storageid");
							OaStorage ioaStorage = (OaStorage) this.dao
									.findByPK(OaStorage.class, "storageid",
											istorageid);
							BigDecimal surplusquantity = ioaStorage
									.getSurplusquantity();
							// The lot covers the remainder (surplus >= remaining): record the
							// remainder at this lot's unit price, reduce the lot, flag it hasout 2
							// if it drops to exactly zero, and stop.
							if (surplusquantity
									.compareTo(testoutboundquantity) != -1) {
								OaOutstorage oaOutstorage = new OaOutstorage();
								oaOutstorage.setStorageid(istorageid);
								oaOutstorage.setOutboundid(outbound
										.getOutboundid());
								oaOutstorage.setQuantity(testoutboundquantity);
								oaOutstorage.setUnitprice(ioaStorage
										.getUnitprice());
								oaOutstorage.setEntryid(getSubsystemid());
								this.dao.save(oaOutstorage);

								surplusquantity = surplusquantity
										.subtract(testoutboundquantity);
								ioaStorage.setSurplusquantity(surplusquantity);
								if (surplusquantity.compareTo(BigDecimal.ZERO) == 0) {
									ioaStorage.setHasout(Long.valueOf(2L));
								}
								this.dao.update(ioaStorage);
								break;
							}

							// The lot is smaller than the remainder, so all of it is taken.
							// Example: need 5 with lots of 3 then 4 gives records of 3 and 2,
							// leaving the second lot at 2 with hasout still 1.
							OaOutstorage oaOutstorage = new OaOutstorage();
							oaOutstorage.setStorageid(istorageid);
							oaOutstorage.setOutboundid(outbound.getOutboundid());
							oaOutstorage.setQuantity(surplusquantity);
							oaOutstorage.setUnitprice(ioaStorage.getUnitprice());
							oaOutstorage.setEntryid(getSubsystemid());
							this.dao.save(oaOutstorage);
							ioaStorage.setSurplusquantity(BigDecimal.ZERO);
							ioaStorage.setHasout(Long.valueOf(2L));
							this.dao.update(ioaStorage);

							testoutboundquantity = testoutboundquantity
									.subtract(surplusquantity);
						}

					}
				}

			} else {
				if (dboutboundstate == 2) {
					throw new EOTException("此条数据已经是正式状态");
				}
				if (dboutboundstate == 3) {
					throw new EOTException("此条数据已经作废");
				}
			}

			// Persists the state, confirmer and outdate set inside the loop.
			this.dao.update(outboundDoc);
			return outboundDoc;
		}
		throw new EOTException("总单ID为" + docid + "的没有对应细单不允许确定！");
	}

	public Map invalid(EOTEntity entity, Map params) throws Exception {
		OutboundDoc outbound = (OutboundDoc) entity;
		// A null wf_status counts as 0; the value 1 means approval is in progress, and voiding is
		// refused.
		Long wf_status = outbound.getWf_status() == null ? 0L : outbound
				.getWf_status().longValue();
		if (wf_status.equals(1L)) {
			throw new EOTException("审批中，不允许作废");
		} else {
			invalid(outbound);
		}

		return params;
	}

	/**
	 * 作废
	 * 
	 * @param outboundDoc
	 * @return 作废后的总单
	 * @throws Exception
	 */
	public OutboundDoc invalid(OutboundDoc outboundDoc) throws Exception {
		// Re-reads and locks the header, then repeats the wf_status check on the database copy,
		// because the caller's object may be stale.
		Long id = outboundDoc.getDocid();

		String sql = "select * from oa_zc_outbound_doc where docid=" + id
				+ " for update ";
		outboundDoc = (OutboundDoc) this.selectForObject(sql, new HashMap(),
				OutboundDoc.class);
		Long wf_status = outboundDoc.getWf_status() == null ? 0L : outboundDoc
				.getWf_status().longValue();
		if (wf_status.equals(1L)) {
			throw new EOTException("审批中，不允许作废");
		} else {
			Long dbstate = outboundDoc.getUserstate();
			// Only a draft (1) becomes voided (3); confirmed (2) and already voided (3) raise
			// errors, and any other state is written back unchanged.
			if (dbstate == 1) {
				outboundDoc.setUserstate(3L);
			} else if (dbstate == 2) {
				throw new EOTException("该条记录已经审批完成");
			} else if (dbstate == 3) {
				throw new EOTException("该条记录已经作废");
			}
			// 执行更新操作
			this.getDao().update(outboundDoc);
		}

		return outboundDoc;
	}

}
