/*
 * Approves or refuses a store distribution return inside one JDBC Work on the current Hibernate
 * session. toApprove locks the return header and its lines, resolves the target point's storage
 * account and that account's independent unit, and requires every line to be temporary and
 * pending. A refusal stamps each line with zero actual quantity and calls delstout. A pass stamps
 * each line, runs a stored procedure per line, records electronic supervision codes, checks out
 * the matching stock I/O record, then builds one placement supply with per-line details, storage
 * splits, temporary I/O records and return links.
 */
package com.meldavan.scm.retail.base.placereturn.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.constant.Placemethod;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.retail.base.allotreturnt.domain.AllotReturnt;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;
import com.meldavan.scm.retail.base.placesupplydtlst.domain.PlaceSupplyDtlSt;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean, transactional on every public method, so the DAO writes and the stored
 * procedure calls in toApprove run in the Spring-managed transaction.
 */
@Service("placeReturnService")
@Transactional
public class PlaceReturnService extends RetailService {
	protected static final String userinfo = null;
	Logger logger = Logger.getLogger(PlaceReturnService.class);
	/**
	 * DAO injected under the placeReturnDao qualifier. Every lookup, lock, update and native query
	 * in toApprove goes through it, and its session factory supplies the connection that the
	 * stored procedures use.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("placeReturnDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * These fields hold the arguments of the current toApprove call so the anonymous Work can read
	 * them. placeReturn is replaced by the row loaded with a lock. Because they are instance
	 * fields, every caller of this service bean shares them.
	 */
	PlaceReturn placeReturn = null;
	Long approveResult = null;
	String approveMemo = null;
	Long entryid = null;
	/**
	 * Runs the approval through doWork so the stored procedures share the session's connection
	 * with the DAO calls. Returns a map with dtllist holding the processed lines and doclist
	 * holding the header. Both keys are filled only for a refuse or pass result, so any other
	 * result value returns an empty map once the header checks pass.
	 */
	public Map toApprove(final PlaceReturn newPlaceReturn, Long newApproveResult, String newApproveMemo)
			throws Exception {
		Map resultMap = new HashMap();
		try {
			this.placeReturn = newPlaceReturn;
			this.approveResult = newApproveResult;
			this.approveMemo = newApproveMemo;
			this.dao.getSessionFactory().getCurrentSession().doWork(new Work() {
				@SuppressWarnings("unchecked")
                public void execute(Connection con) throws SQLException {
					try {
						PlacepointDtl topoint = null;
						List doclist = new ArrayList();
						List list = new ArrayList();

						Long placereturnid = placeReturn.getPlacereturnid();
						// Reloading with a row lock makes concurrent approvals of the same return
						// wait, so the status checks below see the latest committed state.
						placeReturn = (PlaceReturn) dao.findByPKWithLock(PlaceReturn.class, "placereturnid",placereturnid);
						if (placeReturn == null)
							throw new EOTException("ID为：" + placereturnid + "的单据不存在");

						DistributCenter distributCenter = null;
						Long placecenterid = placeReturn.getPlacecenterid();
						if (placecenterid != null)
							distributCenter = (DistributCenter) getDao().findByPK(DistributCenter.class,
									"placecenterid", placecenterid);

						Long placepointid = placeReturn.getToplacepointid();
						Long storageid = null;
						// When the return names no target point, storageid and entryid both stay
						// null. When it names one, the point must have a storage account and that
						// account must have an entry.
						if (placepointid != null) {
							topoint = (PlacepointDtl) getDao().findByPK(PlacepointDtl.class, "placepointid",
									placepointid);
							storageid = topoint.getStorageid();
							if (storageid == null) {
								throw new EOTException("没有找到对应的保管账");
							}
						}
						
						// Entry id of the independent unit that owns the target storage account.
						// It scopes every e-code duplicate check below and is copied onto each
						// storage split line.
						Long entryid = null;
						if (storageid != null) {
							Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
							entryid = storage.getEntryid();
							if (entryid == null) {
								throw new EOTException("没有找到调拨所使用的保管账对应的独立单元");
							}
						}
						
						// The detail lines are locked too. An empty list aborts both the refuse
						// path and the pass path with the header id in the message.
						List dltlist = dao.findByPropertyWithLock(PlaceReturnDtl.class, "placereturnid",
								placereturnid);
						
						if (dltlist.size() < 1) {
							throw new EOTException("ID为：" + placereturnid + "的总单没有找到细单");
						}

						// Refusal path. Any line that is not TEMPORARY or not
						// APPROVESTATUS_PENDING stops the approval at that line with its id in the
						// message.
						if (approveResult.equals(PubApproveUsestatus.APPROVESTATUS_REFUSE)) {

							for (int k = 0; k < dltlist.size(); k++) {
								PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) dltlist.get(k);
								Long usestatus = placeReturnDtl.getUsestatus();
								Long approvestatud = placeReturnDtl.getApprovestatus();
								if ((!usestatus.equals(PlacereturnUsestatus.TEMPORARY))
										|| (!approvestatud.equals(PubApproveUsestatus.APPROVESTATUS_PENDING))) {
									throw new EOTException(
											"ID为：" + placeReturnDtl.getPlacereturndtlid() + "的细单使用状态不是临时状态或者审批状态不是待审批状态");
								}
								placeReturnDtl.setApprovestatus(approveResult);
								placeReturnDtl.setApprovemanid(getErpServerUser().getEmployeeId());
								placeReturnDtl.setApprovedate(dao.getServerSysDate());
								placeReturnDtl.setApproveopinion(approveMemo);
								// A refused line is recorded as having received nothing.
								placeReturnDtl.setActualqty(BigDecimal.ZERO);
								dao.update(placeReturnDtl);
								
								delstout(77L, placeReturnDtl.getPlacereturndtlid());
								
								list.add(placeReturnDtl);
							}
							doclist.add(placeReturn);
							resultMap.put("dtllist", list);
							resultMap.put("doclist", doclist);
						}

						// Pass path. Each line is stamped and sent through the accept-return
						// procedure. Then the stock I/O record is checked out, and finally one
						// placement supply is built for all lines.
						if (approveResult.equals(PubApproveUsestatus.APPROVESTATUS_PASS)) {
							// The line count is converted through a String, so 3 lines give 3L. It
							// becomes the supply header's dtl_lines.
							Long dtl_lines = Long.parseLong(String.valueOf(dltlist.size()));
							
							for (int i = 0; i < dltlist.size(); i++) {
								PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) dltlist.get(i);
								Long usestatus = placeReturnDtl.getUsestatus();
								Long approvestatud = placeReturnDtl.getApprovestatus();
								if ((!usestatus.equals(PlacereturnUsestatus.TEMPORARY))
										|| (!approvestatud.equals(PubApproveUsestatus.APPROVESTATUS_PENDING))) {
									throw new EOTException(
											"ID为：" + placeReturnDtl.getPlacereturndtlid() + "的细单使用状态不是临时状态或者审批状态不是待审批状态");
								}
								placeReturnDtl.setApprovestatus(approveResult);
								placeReturnDtl.setApprovemanid(getErpServerUser().getEmployeeId());
								placeReturnDtl.setApprovedate(dao.getServerSysDate());
								placeReturnDtl.setApproveopinion(approveMemo);
								// On a pass, the actual quantity starts out equal to the requested
								// quantity.
								placeReturnDtl.setActualqty(placeReturnDtl.getGoodsqty());
								dao.update(placeReturnDtl);
								
								
								CallableStatement cs = null;
								// 存储过程名称
								String callsql = "{call GPCS_ACCEPTRETURN_GEN_PK.PF_GEN_ACCEPTRETURNBYDTL(?,?,?,?,?)}";
								// A new CallableStatement is prepared on the session connection
								// for each line and is closed when that line's iteration ends.
								cs = con.prepareCall(callsql);
								
								Long placereturndtlid = placeReturnDtl.getPlacereturndtlid();
								Long goodsid = placeReturnDtl.getGoodsid();
								GoodsDetail goodsDetail = placeReturnDtl.getGoodsDetail();
								Long goodsdtlid = placeReturnDtl.getGoodsdtlid();
								if(goodsdtlid != null && !"".equals(goodsdtlid)) {
								    goodsDetail = (GoodsDetail) getDao().findByPK(GoodsDetail.class, "goodsdtlid", goodsdtlid);
								}
								BigDecimal goodsQty = placeReturnDtl.getGoodsqty();
								Long goodsunitflag = 1L;
								// Looks up the default location for the goods in the target
								// storage with unit flag 1. If none is found, the approval stops
								// and the message names the goods id and storage id.
								StPos pos = getPosDefault(storageid, goodsid, goodsunitflag);
								
								Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
								Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
								
								if(pos == null){
									throw new EOTException("取ID为：" + goods.getGoodsid() + "的货品在ID为" + storage.getStorageid() + "的保管账中缺省货位失败");
								}
								
								placeReturnDtl.setAccstPos(pos);
								placeReturnDtl.setAccposid(pos.getPosid());
								placeReturnDtl.setAccstorage(storage);
								placeReturnDtl.setAccstorageid(storage.getStorageid());
								placeReturnDtl.setActualqty(goodsQty);
								
								String updatesql = "update gpcs_placereturndtl t set t.accstorageid="
													+ storage.getStorageid()
													+ ",t.actualqty="
													+ goodsQty
													+ " where t.placereturndtlid="
													+ placeReturnDtl.getPlacereturndtlid()
													+" ";
								dao.executeUpdate(updatesql);

								try {
									// 获取业务人员
									Employee employee = getErpServerUser();
									Long employeeId = employee.getEmployeeId();
									// The parameters are the return header id, the line id, the
									// approving employee and the target storage. Slot 5 is set to
									// 0 and also registered as a NUMERIC output, which is read
									// back as the accept-return document id.
									cs.setLong(1, placereturnid);
									cs.setLong(2, placereturndtlid);
									cs.setLong(3, employeeId);
									cs.setLong(4, storageid);
									cs.setInt(5, 0);
									cs.registerOutParameter(5, java.sql.Types.NUMERIC);
									cs.execute();
								} catch (Exception e) {
									// If the procedure fails, the connection is rolled back
									// directly and only the error message is rethrown, as an
									// EOTException.
									con.rollback();
									throw new EOTException(e.getMessage());
								}
								// The output is read as text. For example "123" becomes 123, and
								// the line is then marked FORMAL. A null or empty output leaves 0,
								// and the line stays TEMPORARY.
								String s_accdocid = cs.getString(5);
								Long accdocid = 0L;
								if (s_accdocid != null && !s_accdocid.equals("")) {
									accdocid = Long.parseLong(s_accdocid);
								}
								
								if (accdocid > 0L) {
									placeReturnDtl.setUsestatus(PlacereturnUsestatus.FORMAL);
									dao.update(placeReturnDtl);
									
								}
								list.add(placeReturnDtl);
								
								// 保存电子监管码
								try {
									// Returns the line's goods only if that goods has ecodeflag 1
									// and no code record already exists for this line, entry and
									// MDPSTH source. This keeps a repeated approval from storing
									// the same codes twice.
									String sql = "select a.placecenterid companyid,"
											+ " b.goodsid "
											+ "  from gpcs_placereturn a, gpcs_placereturndtl b, pub_goods c "
											+ " where a.placereturnid = b.placereturnid "
											+ "   and b.goodsid = c.goodsid "
											+ "   and nvl(c.ecodeflag, 0) = 1 "
											+ "   and b.placereturndtlid =:placereturndtlid "
											+ "   and not exists (select 1 "
											+ "          from bms_ecode_record c "
											+ "         where b.placereturndtlid = c.sourceid "
											+ "           and c.entryid =:entryid "
											+ "           and c.comefrom =:comefrom)";
									Map params = new HashMap();
									params.put("placereturndtlid", placereturndtlid);
									params.put("comefrom", EcodeComeFrom.MDPSTH);
									params.put("entryid", entryid);
									List<Map> tmpList = getDao().executeSelect(sql, params);
									// No row means there is nothing to record. The statement is
									// closed and the loop moves to the next line, so the
									// accept-return code step below is not reached for this line.
									if (tmpList == null || tmpList.size() == 0) {
										cs.close();
										continue;
									}
									String ecode = placeReturnDtl.getEcode();
									// Codes are saved against the target point id, together with
									// the line's ecode text and a label naming the return detail
									// table.
									saveEcode(entryid, tmpList, placepointid, EcodeComeFrom.MDPSTH,
											ecode, "配送退货细单GPCS_PLACERETURNDTL");									
								} catch (Exception e) {
									e.printStackTrace();
									throw new EOTException("保存电子监管码失败！");
								}
								
								try {
						              // Reads the lines of the accept-return document identified
						              // by accdocid. Lines already recorded under ZXSPSTH for this
						              // entry are left out.
						              String sql = "select t.acceptreturndtlid sourceid, "
						                      + " t.goodsid "
						                      + "  from gpcs_acceptreturndtl t "
						                      + " where t.acceptreturnid =:acceptreturnid"
						                      + "   and not exists (select a.sourceid from bms_ecode_record a "
						                      + "                    where a.sourceid = t.acceptreturndtlid "
						                      + "                       and a.comefrom =:comefrom and a.entryid =:entryid)";
						              Map params = new HashMap();
						              params.put("acceptreturnid", accdocid);
						              params.put("comefrom", EcodeComeFrom.ZXSPSTH);
						              params.put("entryid", entryid);
						              List<Map> tmpList = getDao().executeSelect(sql, params);
						              if (tmpList == null || tmpList.size() == 0) {
						                cs.close();
						                continue;
						              }
						              String ecode = placeReturnDtl.getEcode();
						              saveEcode(entryid, tmpList, placepointid, EcodeComeFrom.ZXSPSTH, ecode, "配送退货细单GPCS_PLACERETURNDTL");
						            } catch (Exception e) {
						              e.printStackTrace();
						              throw new EOTException("保存电子监管码失败！");
						            }
								cs.close();
							}
							Long acceptreturnid = null;
							// Once all lines are done, the accept-return header is looked up by
							// the return id, and only the first row is used.
							String sql = "select acceptreturnid " +
		                            " from gpcs_acceptreturn doc1 " +
		                            "where doc1.placereturnid ="+placereturnid+"";
						    List acceptlist = dao.executeSelect(sql);
			                if(acceptlist.size() > 0){
							    Map map = (Map)acceptlist.get(0);
							    // Native query values are read by their upper-case column names as
							    // BigDecimal and converted with longValue.
							    BigDecimal acceptreturnids = (BigDecimal) map.get("ACCEPTRETURNID");
							    if(acceptreturnids!=null){
							    	acceptreturnid = acceptreturnids.longValue();  //退货接收单id
							    	
							    	//根据接收单id，查询该接收单细单对应生成的出库单inoutid
							    	Long inoutid = null;
							    	Long goodsid =  null;
							    	// Finds a stock I/O record tied to an accept-return line
							    	// through placetable 4 with usestatus 1. Only the first row is
							    	// taken, so one I/O record is checked out per approval.
							    	sql = "select a.inoutid,a.goodsid from bms_st_io_doc a,gpcs_acceptreturndtl b where a.placedtlid=b.acceptreturndtlid and a.placetable=4 and a.USESTATUS=1 and b.acceptreturnid="+acceptreturnid+"";
							    	List inoutList = dao.executeSelect(sql);
							    	if(inoutList.size() > 0){
							    		Map inoutmap = (Map)inoutList.get(0);
							    		BigDecimal inoutids = (BigDecimal) inoutmap.get("INOUTID");
							    		BigDecimal goodsids = (BigDecimal) inoutmap.get("GOODSID");
							    		if(inoutids != null){
							    			inoutid = inoutids.longValue();
							    			goodsid = goodsids.longValue();
							    			
							    			// The I/O record is locked, set to usestatus 2, given
							    			// a keeper and a keep date, and marked CHECKEDOUT.
							    			IORecord ioRecord = (IORecord)dao.findByPKWithLock(IORecord.class, "inoutid", inoutid);
							    			Goods goods = (Goods)dao.findByPKWithLock(Goods.class, "goodsid", goodsid);
							    			ioRecord.setUsestatus(2L);
				                            ioRecord.setKeepdate(dao.getServerSysDate());
				                            ioRecord.setKeepmanid(getErpServerUser().getEmployeeId());
				                            ioRecord.setPreparestatus(Preparestatus.CHECKEDOUT);
				                            dao.update(ioRecord);
							    			//更新细单实收属性 
							    			List iodtllist = dao.findByPropertyWithLock(IORecordDetail.class, "inoutid", inoutid);
							    			if (iodtllist.size() < 1) {
												throw new EOTException("未找到出库单细单信息");
											} else {
												for (int j = 0; j < iodtllist.size(); j++) {
													IORecordDetail iORecordDetail = (IORecordDetail) iodtllist.get(j);

													Long goodsdetailid = iORecordDetail.getGoodsdtlid();
													Long posid = iORecordDetail.getPosid();
													// An I/O detail with no location gets the default
													// location for this storage and goods, and is saved
													// before any quantities change.
													if (posid == null) {
														StPos pos = getPosDefault(storageid, goodsid, 1L);
														posid = pos.getPosid();
														iORecordDetail.setPosid(posid);
														dao.update(iORecordDetail);
													}
													Long batchid = iORecordDetail.getBatchid();
													Long lotid = iORecordDetail.getLotid();

													BigDecimal dtlgoodsqty = iORecordDetail.getDtlgoodsqty();
													Long goodsstatusid = iORecordDetail.getGoodsstatusid();
													
													// 更新可用量
													updateqty(storageid, goodsid, goodsdetailid, batchid, lotid, posid,
															goodsstatusid, dtlgoodsqty, false);
													ModifyQty modifyqty = new ModifyQty();
													modifyqty.setModifybusiqty(dtlgoodsqty);
													// 调拨出库单细单更新实收,更新业务单据可用量
													updateQty(iORecordDetail, modifyqty);
												}
											}
							    		}
							    	}
							    }
			                }
							
							//生成供应信息
							PlaceSupply placeSupply = new PlaceSupply();
							// One supply header covers the whole return. It uses method OBJALLOT,
							// usestatus 2 and genbillflag 0, and runs from the distribution center
							// to the target point.
							placeSupply.setGenbillflag(0L);
							
							placeSupply.setPlacecenterid(distributCenter.getPlacecenterid());
							placeSupply.setPlacepointid(topoint.getPlacepointid());
							placeSupply.setPlacemethod(Placemethod.OBJALLOT);
							placeSupply.setPlacemanid(getErpServerUser().getEmployeeId());
							placeSupply.setUsestatus(2L);
							placeSupply.setPlacedate(dao.getServerSysDate());
							placeSupply.setMemo(topoint.getPlacepointname()+"调拨");
							BigDecimal total = BigDecimal.ZERO;
							// The total is the sum of the lines' placemoney. For example, 10.00
							// and 5.50 give 15.50.
							for(int h=0;h<dltlist.size();h++){
								PlaceReturnDtl placedtl = (PlaceReturnDtl)dltlist.get(h);
								BigDecimal placeMoney = placedtl.getPlacemoney();
								total = placeMoney.add(total);
							}
							placeSupply.setTotal(total);
							placeSupply.setDtl_lines(dtl_lines);
							dao.save(placeSupply);
							
							// For each return line the code builds a supply detail, its storage
							// split, a temporary I/O header and detail, a checkout through
							// keepout, and a link row joining the return line to the supply line.
							for (int k = 0; k < dltlist.size(); k++) {
								PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) dltlist.get(k);
								PlaceSupplyDtl placeSupplyDtl = new PlaceSupplyDtl();
								// Parent ids are read back after dao.save, so each save has to
								// happen before the child that references the saved entity.
								placeSupplyDtl.setPlacesupplyid(placeSupply.getPlacesupplyid());
								placeSupplyDtl.setPlacesupplyid(placeSupply.getPlacesupplyid());
								placeSupplyDtl.setGoodsid(placeReturnDtl.getGoodsid());
								placeSupplyDtl.setGoodsdtlid(placeReturnDtl.getGoodsdtlid());
								placeSupplyDtl.setGoodsunit(placeReturnDtl.getGoodsunit());
								placeSupplyDtl.setGoodsqty(placeReturnDtl.getGoodsqty());
								placeSupplyDtl.setResaleprice(placeReturnDtl.getResaleprice());
								
								placeSupplyDtl.setPlaceprice(placeReturnDtl.getPlaceprice());
								placeSupplyDtl.setPlacepriceid(placeReturnDtl.getPlacepriceid());
								dao.save(placeSupplyDtl);
								
								PlaceSupplyDtlSt placeSupplyDtlSt = new PlaceSupplyDtlSt();
								placeSupplyDtlSt.setPlacesupplydtlid(placeSupplyDtl.getPlacesupplydtlid());
								placeSupplyDtlSt.setStorageid(storageid);
								placeSupplyDtlSt.setGoodsqty(placeReturnDtl.getGoodsqty());
								placeSupplyDtlSt.setPlaceprice(placeReturnDtl.getPlaceprice());
								placeSupplyDtlSt.setPlacepriceid(placeReturnDtl.getPlacepriceid());
								placeSupplyDtlSt.setUnitprice(placeReturnDtl.getPlaceprice());
								placeSupplyDtlSt.setTotal_line(placeReturnDtl.getPlacemoney());
								placeSupplyDtlSt.setEntryid(entryid);
								placeSupplyDtlSt.setPlacetype(1L);
								//若存在客户信息，则关联查询出该客户
								Customer customer = null;
								Long customerid = null;
								// Reads the distribution relation between the entry and the target
								// point. If there is none, the approval fails. If the relation
								// names a customer, that customer's id is set on the storage
								// split.
								sql = "select placetype,customerid,pricemod "
				                        +" from  gpcs_entry_placepoint "
				                        +" where  entryid ="+entryid+""
				                        +" and placepointid ="+placepointid+" ";
									List lists = dao.executeSelect(sql);
									if (lists.size() < 1) {
										throw new EOTException("提示没有定义配送关系，无法查询到客户信息");
									} else {
									    Map map = (Map)lists.get(0);
									    BigDecimal customerids = (BigDecimal) map.get("CUSTOMERID");
									    if(customerids!=null){
											customerid = customerids.longValue();
											customer = (Customer) dao.findByPK(Customer.class, "customid", customerid);
											placeSupplyDtlSt.setCustomid(customer.getCustomid());	
										}
									}
								dao.save(placeSupplyDtlSt);
								
								// 写单据临时表
								IORecordTmp iORecordTmp = new IORecordTmp();
								
								// The temporary record takes its source from the storage split
								// line with comefrom 16, sourcetable 10 and placetable 1. It uses
								// inoutflag 0, and the return line's quantity serves as both its
								// out quantity and its old quantity.
								iORecordTmp.setCredate(dao.getServerSysDate());
								iORecordTmp.setComefrom(16L);
								iORecordTmp.setSourcetable(Long.valueOf(10));
								iORecordTmp.setSourceid(placeSupplyDtlSt.getPlacesupplydtlstid());
								
								// The company, storage and entry on the temporary record come from
								// the return's own placepointid, not from the target point used
								// above.
								Long placepointid2 = placeReturn.getPlacepointid();
								PlacepointDtl placepointDtl = (PlacepointDtl) getDao().findByPK(PlacepointDtl.class, "placepointid", placepointid2);
								Company company = (Company)dao.findByPK(Company.class, "companyid", placepointDtl.getPlacepointid());
								if(!ObjectHelper.isNULL(company)){
									iORecordTmp.setCompanyid(company.getCompanyid());
								}

								iORecordTmp.setGoodsid(placeReturnDtl.getGoodsid());
								iORecordTmp.setInoutflag(Long.valueOf(0));
								iORecordTmp.setUsestatus(Long.valueOf(0));
								iORecordTmp.setPlacetable(1L);
								iORecordTmp.setCompanyname(placepointDtl.getPlacepointname());
								iORecordTmp.setOutqty(placeReturnDtl.getGoodsqty());
								iORecordTmp.setOldqty(placeReturnDtl.getGoodsqty());
								placepointDtl.getStorage();
								Long storageid2 = placepointDtl.getStorageid();
								iORecordTmp.setStorageid(storageid2);
								iORecordTmp.setPlacedtlid(placeSupplyDtlSt.getPlacesupplydtlstid());
								
								
								Entry erpServerEntry = placepointDtl.getEntry();
								iORecordTmp.setEntry(erpServerEntry);
								iORecordTmp.setEntryid(placepointDtl.getEntryid());	
								iORecordTmp.setGoodsunit(placeReturnDtl.getGoodsunit());
								dao.save(iORecordTmp);
								

								// 写细单临时表
								Long batchid = placeReturnDtl.getBatchid();
								BatchNumber batchNumber = null;
								Long oldbatchid = null;
								if (batchid != null) {
									batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
									oldbatchid = batchNumber.getOldbatchid();
								}
								if (oldbatchid == null) {
									if (!ObjectHelper.isNULL(batchNumber)) {
										oldbatchid = batchNumber.getBatchid();
									}
								}
								IORecordDetailTmp iORecordDetailTmp = new IORecordDetailTmp();
								// The detail points to its temporary header through the inoutid
								// that the previous save assigned.
								iORecordDetailTmp.setInoutid(iORecordTmp.getInoutid());

								iORecordDetailTmp.setDtlgoodsqty(placeReturnDtl.getGoodsqty());
								
								iORecordDetailTmp.setLotid(placeReturnDtl.getLotid());
								iORecordDetailTmp.setPosid(placeReturnDtl.getPosid());
								iORecordDetailTmp.setGoodsdtlid(placeReturnDtl.getGoodsdtlid());
								iORecordDetailTmp.setBatchid(batchid);
								iORecordDetailTmp.setGoodsstatusid(placeReturnDtl.getGoodsstatusid());
								dao.save(iORecordDetailTmp);
								// keepout runs with the current user, then the return-to-supply
								// link is saved and codes are recorded. Any failure in this block
								// is reported as a code-saving failure.
								try {
									//写出库表头细单
									keepout(iORecordTmp, getErpServerUser());
									
									//保存单据关系
									AllotReturnt allotReturnt = new AllotReturnt();
									allotReturnt.setPlacereturndtlid(placeReturnDtl.getPlacereturndtlid());
									allotReturnt.setPlacesupplydtlid(placeSupplyDtl.getPlacesupplydtlid());
									dao.save(allotReturnt);
									
									// The union searches both the permanent and the temporary I/O
									// tables, so the detail id is found in whichever table holds
									// it. Codes already logged under OUT_CHECK for the same entry
									// are left out.
									sql = "select a.companyid, a.goodsid   from bms_st_io_doc a, bms_st_io_dtl b, pub_goods c  where a.inoutid = b.inoutid    and a.goodsid = c.goodsid    and nvl(c.ecodeflag, 0) = 1    and b.iodtlid =:iodtlid    and a.inoutflag=0    and a.entryid =:entryid    and not exists (select 1           from bms_ecode_record c          where c.comefrom =:comefrom            and c.sourceid = b.iodtlid            and a.entryid = c.entryid) union all select a.companyid, a.goodsid   from bms_st_io_doc_tmp a, bms_st_io_dtl_tmp b , pub_goods c  where a.inoutid = b.inoutid    and a.goodsid = c.goodsid    and nvl(c.ecodeflag, 0) = 1    and b.iodtlid =:iodtlid    and a.inoutflag=0    and a.entryid =:entryid    and not exists (select 1           from bms_ecode_record c          where c.comefrom =:comefrom            and c.sourceid = b.iodtlid            and a.entryid = c.entryid)";
									Map params = new HashMap();
									params = new HashMap();
									params.put("iodtlid", iORecordDetailTmp.getIodtlid());
									params.put("comefrom", EcodeComeFrom.OUT_CHECK);
									params.put("entryid", entryid);
									List<Map> tmpList = getDao().excuteSelect(sql, params);
									// No row sends the loop straight to the next return line.
									if (tmpList == null || tmpList.size() == 0) {
										continue;
									}
									String ecode = placeReturnDtl.getEcode();
									// These codes are saved under the distribution center id
									// rather than the target point id.
									saveEcode(entryid, tmpList, distributCenter.getPlacecenterid(), EcodeComeFrom.OUT_CHECK,ecode, "出入库细单BMS_ST_IO_DTL");
									
								}catch (Exception e) {
									e.printStackTrace();
									throw new EOTException("保存电子监管码失败！");
								}
							}
							CallableStatement genbillcs = null;
							// 存储过程名称
							String genbillcallsql = "{call GPCS_PLACESUPPLY_GEN_BILL_PK.pf_placegenbill(?,?)}";
							genbillcs = con.prepareCall(genbillcallsql);
								try {
									// 获取业务人员
									Employee employee = getErpServerUser();
									Long employeeId = employee.getEmployeeId();
									genbillcs.setLong(1, placeSupply.getPlacesupplyid());
									genbillcs.setLong(2, employeeId);
								} catch (Exception e) {
									con.rollback();
									throw new EOTException(e.getMessage());
								}
							
								// Fills the same result keys as the refusal path: the header plus
								// every line that was processed.
								doclist.add(placeReturn);
								resultMap.put("dtllist", list);
								resultMap.put("doclist", doclist);
							}
						
					} catch (Exception e) {
						// An EOTException is rethrown as a new EOTException with the same message.
						// Any other error is printed and replaced by the generic approval-failed
						// message.
						if (e instanceof EOTException)
							try {
								throw e;
							} catch (Exception e1) {
								throw new EOTException(e.getMessage());
							}
						e.printStackTrace();
						throw new EOTException("审核失败");
					}
				}
			});
		} catch (Exception e) {
			// The outer handler applies the same mapping to errors that come out of doWork.
			if (e instanceof EOTException)
				throw e;
			e.printStackTrace();
			throw new EOTException("审核失败");
		}
		return resultMap;
	}

}
