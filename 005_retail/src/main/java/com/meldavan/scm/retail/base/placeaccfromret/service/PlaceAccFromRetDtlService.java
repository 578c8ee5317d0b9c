/*
 * Handles refusing and receiving a single detail line of a distribution return. Refusal locks the
 * line, checks that it is formal, marks it refused and calls delstout. Receipt runs inside a
 * Hibernate Work on the current session's JDBC connection. There it re-reads the line under a
 * lock, checks its status, copies the caller's storage, position, memo and quantity onto it, and
 * posts the store-side outgoing stock through placeReturnKeepOut. It then calls a stored procedure
 * that builds the acceptance document, saves electronic supervision codes for the new lines, and
 * may run keepin on the resulting stock record. The returnDtl field carries the line between the
 * outer method and the Work callback.
 */
package com.meldavan.scm.retail.base.placeaccfromret.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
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
 * @see com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl 
 */
@Service("placeAccFromRetDtlService")
@Transactional
public class PlaceAccFromRetDtlService extends RetailService {
	Logger logger = Logger.getLogger(PlaceAccFromRetDtlService.class);

	private EOTDao dao;
	/**
	 * Holds the detail line being processed; receiveReturn stores its argument here so the
	 * anonymous Work can read and then replace it, and both public methods return its final value.
	 */
	PlaceAccFromRetDtl returnDtl; 
	/** 
	 * @return the dao.
	 */
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("placeAccFromRetDtlDao")
	/** 
	 * @param dao The dao to set.
	 */
	public void setDao(EOTDao dao) {
		this.dao=dao;
	}
	
	/**
	 * receiveReturn compares this against "1", and automatic keepin runs only when it equals "1".
	 */
	String isautokeepin="";
	
	/**
	 * Only placereturndtlid and memo are read from the argument; the value returned is the locked
	 * entity loaded from the database, not the argument.
	 */
	public PlaceAccFromRetDtl rejectionReturn(PlaceAccFromRetDtl dtl) throws Exception {
		try {
			Long placereturndtlid = dtl.getPlacereturndtlid();
			String memo = dtl.getMemo();
			// The row is locked before the status check, so the check and the update below see the
			// same state.
			returnDtl=(PlaceAccFromRetDtl)this.dao.findByPKWithLock(PlaceAccFromRetDtl.class,
					"placereturndtlid", placereturndtlid);
			if(returnDtl==null){
				throw new EOTException("ID为："+placereturndtlid+"的退货细单不存在");			
			}
			Long usestatus = returnDtl.getUsestatus();
			if(!usestatus.equals(PlacereturnUsestatus.FORMAL)){
				throw new EOTException("ID为："+placereturndtlid+"的退货细单不是正式状态,不能拒收");	
			}
			returnDtl.setRefusedate(dao.getServerSysDate());
			returnDtl.setMemo(memo);
			returnDtl.setRefusemanid(this.getErpServerUser().getEmployeeId());
			returnDtl.setUsestatus(PlacereturnUsestatus.REFUSE);
			dao.update(returnDtl);
			delstout(77L, placereturndtlid);
		}
		catch(Exception e) {
			if(e instanceof EOTException){
				throw e;
			} else {
				throw new EOTException("拒收失败");
			}
		}
		return returnDtl;
	}
	
	public PlaceAccFromRetDtl receiveReturn(final PlaceAccFromRetDtl dtl) throws Exception{
		try {
			returnDtl = dtl;
			this.dao.getSessionFactory().getCurrentSession().doWork(new Work(){
				@Override
				public void execute(Connection con)throws SQLException {
					try {
					//入库信息
					String memo = returnDtl.getMemo();
					StPos stPos = returnDtl.getAccstPos();
					Storage storage = returnDtl.getAccstorage();
					Long placereturndtlid = returnDtl.getPlacereturndtlid();
					Long placereturnid = returnDtl.getPlacereturnid();
					Long placepointid = returnDtl.getPlaceAccFromRet().getPlacepointid();
					
					Long storageid = storage.getStorageid();
					BigDecimal actualqty = returnDtl.getActualqty();
					
					returnDtl=(PlaceAccFromRetDtl)dao.findByPKWithLock(PlaceAccFromRetDtl.class,
							"placereturndtlid", placereturndtlid);
					if(returnDtl==null){
						throw new EOTException("ID为："+placereturndtlid+"的退货细单不存在");			
					}
					//单据状态检查
					Long usestatus = returnDtl.getUsestatus();
					Long approvestatus = returnDtl.getApprovestatus();
					// Both conditions must hold: a line that is formal but not yet approved is
					// rejected here.
					if(!(usestatus.equals(PlacereturnUsestatus.FORMAL)&&
							approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PASS))){
						throw new EOTException("ID为："+placereturndtlid+
								"的退货细单不是正式状态或者审批状态不是审批通过,不能收货");	
					}
					
					returnDtl.setAccstPos(stPos);
					returnDtl.setMemo(memo);
					returnDtl.setAccstorage(storage);
					returnDtl.setActualqty(actualqty);
					// The money is recomputed from the received quantity, e.g. actualqty 3 at
					// placeprice 12.5 gives placemoney 37.5.
					returnDtl.setPlacemoney(DoubleArith.mul(actualqty, returnDtl.getPlaceprice()));
					dao.update(returnDtl);
					
					// This runs before the stored procedure, so the store's outgoing stock is
					// posted first; it also sets the line's usestatus to 4 through direct SQL.
					placeReturnKeepOut(getErpServerUser(),placereturndtlid, actualqty);
					
					CallableStatement cs=null;
					String callsql = "{call GPCS_ACCEPTRETURN_GEN_PK.PF_GEN_ACCEPTRETURNBYDTL(?,?,?,?,?)}";//调用执行过程
					cs = con.prepareCall(callsql);
					try{
						Employee employee = getErpServerUser();
						Long employeeId = employee.getEmployeeId();
						cs.setLong(1, placereturnid);//配送退货单主键
						cs.setLong(2, placereturndtlid);//配送退货细单主键
						cs.setLong(3, employeeId);//操作人
						cs.setLong(4, storageid);//库位
						// Parameter 5 is the procedure's numeric output; the setInt only gives it
						// a starting value.
						cs.setInt(5, 0);
						cs.registerOutParameter(5, Types.NUMERIC);
						cs.execute();
					}catch (Exception e){
						// The connection is rolled back before the failure is wrapped, undoing the
						// work done on this connection.
						con.rollback();
						throw new EOTException(e.getCause().getMessage());
					}
					
					// The output is read as a string; if it is null or empty, accdocid stays 0 and
					// the supervision-code query then looks for acceptreturnid 0.
					String s_accdocid=cs.getString(5);
					Long accdocid=0L;
					if(s_accdocid!=null&&!s_accdocid.equals("")){
						accdocid=Long.parseLong(s_accdocid);//客退单单号，无细单ID
					}
					cs.close();
					  //收货单生成电子监管码
					try {
						// Selects the new acceptance lines that have no supervision-code record
						// yet for this comefrom and entryid, so a repeated run does not save the
						// codes twice.
						String sql="select t.acceptreturndtlid sourceid, t.goodsid  "+
	                         "  from gpcs_acceptreturndtl t "+
	                         " where t.acceptreturnid =:acceptreturnid "+
	                         "   and not exists (select a.sourceid from bms_ecode_record a "+
	                         "                    where a.sourceid = t.acceptreturndtlid "+
	                         "                      and a.comefrom =:comefrom "+
	                         "  and a.entryid =:entryid)";//(收货单细单ID--退货 DICID=142"
						Map params = new HashMap();
						params.put("acceptreturnid", accdocid);
						params.put("comefrom", EcodeComeFrom.ZXSPSTH);
						params.put("entryid", 142L);
						List<Map> tmpList=getDao().excuteSelect(sql, params);
						// saveEcode runs only when at least one such line was found.
						if(tmpList!=null&&tmpList.size()!=0){
							String ecode=returnDtl.getEcode();
							saveEcode(142L, tmpList,placepointid,EcodeComeFrom.ZXSPSTH,ecode,"配送退货细单GPCS_PLACERETURNDTL");//保存监管码
						}
					} catch (Exception e) {
						e.printStackTrace();
						throw new EOTException("保存电子监管码失败！");
					} 
					
					String sql;
					//是否自动审核入账
					Long acceptreturnid = null;
					// If several acceptance documents refer to this return, only the first row's
					// acceptreturnid is used.
					sql="select acceptreturnid  from gpcs_acceptreturn doc1 where doc1.placereturnid ="+placereturnid;
					List acceptlist= dao.excuteSelect(sql);
					if(acceptlist.size()>0){
						Map map=(Map)acceptlist.get(0);
						BigDecimal acceptreturnids=(BigDecimal)map.get("ACCEPTRETURNID");
						if(acceptreturnids != null){
							acceptreturnid = acceptreturnids.longValue();
							
							//是否自动入库
							Long inoutid = null;
							// Only the first active record (usestatus 1, placetable 4) linked to
							// the acceptance lines is locked and passed to keepin; any other
							// matching rows are ignored.
							sql="select a.inoutid,a.goodsid from bms_st_io_doc a,gpcs_acceptreturndtl b where a.placedtlid=b.acceptreturndtlid and a.placetable=4 and a.USESTATUS=1 and b.acceptreturnid="+acceptreturnid;
							List inoutList= dao.excuteSelect(sql);
							if(inoutList.size()>0){
								Map inoutmap=(Map)inoutList.get(0);
								BigDecimal inoutids=(BigDecimal)inoutmap.get("INOUTID");
								inoutid = inoutids.longValue();
								IORecord ioRecord=(IORecord)dao.findByPKWithLock(IORecord.class,
										"inoutid", inoutid);
								if(isautokeepin != null && isautokeepin.equals("1")){
									//执行正常入库
									keepin(ioRecord, false, null);
								}	
							}
						}
					}
			
				}catch(Exception e){
					// Inside the callback, failures other than EOTException become a generic
					// receipt failure, which keeps their original message out of the result.
					if(!(e instanceof EOTException)){
						throw new EOTException("收货失败");
					}else{
						throw (EOTException) e;
					}
				}
			}});
			
		}

		catch(Exception e) {
			// An EOTException raised in the callback passes through unchanged; any other failure
			// is printed and replaced by a generic receipt failure.
			if(e instanceof EOTException){
				throw e;
			} 
			e.printStackTrace();
			throw new EOTException("收货失败");
		}
		return returnDtl;
	}
	
	/**
	 * 配送退货单 执行门店出库记账
	 */
	private void placeReturnKeepOut(Employee employee,Long placereturndtlid, BigDecimal actualQty) throws Exception {
		// The detail line's status is set to 4 by direct SQL before any stock posting.
		String sql="update GPCS_PLACERETURNDTL set usestatus=4 where PLACERETURNDTLID ="+placereturndtlid;
		try {
			dao.excuteUpdate(sql);
			IORecordTmp ioRecordTmp = null;
			// The temporary stock record is looked up by the source table from getsourcetable(77)
			// and the detail id; when no row matches, inoutid stays null and no posting happens.
			Long sourcetable = getsourcetable(77L);
			sql="select inoutid from bms_st_io_doc_tmp where sourcetable ="+sourcetable+" and sourceid ="+placereturndtlid;
			List iolist =dao.excuteSelect(sql);
			Long inoutid=null;
			if(iolist.size()>0){
				Map map=(Map)iolist.get(0);
				BigDecimal inoutids=(BigDecimal)map.get("INOUTID");
				inoutid = inoutids.longValue();
				ioRecordTmp =(IORecordTmp)this.dao.findByPKWithLock(IORecordTmp.class, "inoutid", inoutid);
			}	
			if(inoutid!=null){
				// Both the header outqty and the detail dtlGoodsQty are overwritten with the
				// received quantity before keepout, so the posting uses the actual amount rather
				// than the planned one.
				ioRecordTmp.setOutqty(actualQty);
				dao.update(ioRecordTmp);
				sql="update bms_st_io_dtl_tmp set dtlGoodsQty ="+actualQty+" where inoutid ="+inoutid;
				dao.excuteUpdate(sql);
				keepout(ioRecordTmp, employee);
			}			
		}catch(Exception e) {
			// EOTExceptions pass through unchanged; anything else is printed and replaced by a
			// generic store-posting failure.
			if(e instanceof EOTException){
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("配送退货单执行门店出库记账时失败");
			}
		}
	}

}
