/*
 * Receives or rejects the detail lines of distribution return documents sent back from stores, and
 * lists those documents. Rejection locks the detail, marks it refused and deletes its store
 * outbound staging record. Receiving runs inside a Hibernate Work on the session's own JDBC
 * connection. There it locks and checks the detail, copies the receiving location, storage and
 * quantity onto it, posts the store outbound staging record, and calls a stored procedure that
 * generates the accept-return document. It then saves ecode records and posts the inbound IO
 * record. The returnDtl and isautokeepin fields carry state from receiveReturn into its anonymous
 * Work callback.
 */
package com.meldavan.scm.retail.base.placeaccfromret.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.io.domain.IORecord;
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

/*
 * Service层
 */
@Service("placeAccFromRetService")
@Transactional
public class PlaceAccFromRetService extends RetailService{

	Logger logger = Logger.getLogger(PlaceAccFromRetService.class);
	
	/**
	 * Injected through setDao with the placeAccFromRetDao qualifier; every read, lock and update
	 * in this class goes through it.
	 */
	private EOTDao dao;
	
	/**
	 * Instance field shared by all calls on this object: receiveReturn first stores the caller's
	 * detail here, then replaces it with the locked reload, which is what the method returns.
	 */
	PlaceAccFromRetDtl returnDtl;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("placeAccFromRetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Starts empty; receiveReturn sets it to "1" before the callback, and the final keepin step
	 * runs only when it equals "1".
	 */
	String isautokeepin="";

	/**
	 * 根据仓库和商品查询缺省货位
	 * @param storageid
	 * @param goodsid
	 * @return
	 */
	public StPos findStPos(Long storageid,Long goodsid){
		StPos stPos = null;
		try{
			// Delegates to getPosDefault with 2L as its third argument; an EOTException from it
			// reaches the caller unchanged.
			stPos = getPosDefault(storageid,goodsid,2L);
		}catch(EOTException e){
			if(e instanceof EOTException){
				throw e;
			}
			throw(new EOTException("查询缺省货位失败")); 
		} 
		return stPos;
	}
	
	/**
	 * 查询门店配送退货单列表
	 * @return
	 */
	public List findDocList(){
		List resultList = new ArrayList();
		try{
			// An empty HighQuery list adds no conditions beyond those in the mapper statement. Any
			// exception is printed and an empty list is returned instead of being thrown.
			List<HighQuery>querylist = new ArrayList<HighQuery>();
			resultList = selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectPlaceAccFromRetByExample", querylist);
		}catch(Exception e){
			e.printStackTrace();
		}
		return resultList;
	}
	
	/**
	 * 拒收配送退货单
	 * @param dtl
	 * @return
	 * @throws Exception
	 */
	public PlaceAccFromRetDtl rejectionReturn(PlaceAccFromRetDtl dtl)throws Exception{
		
		try{
			Long placereturndtlid = dtl.getPlacereturndtlid();
			String memo = dtl.getMemo();
			// Only the id and memo come from the caller; everything else is read from the row
			// locked here, so a concurrent receive or reject of the same detail waits on this
			// lock.
			returnDtl = (PlaceAccFromRetDtl)dao.findByPKWithLock(PlaceAccFromRetDtl.class, "placereturndtlid", placereturndtlid);
			if(returnDtl==null){
				throw(new EOTException("ID为："+placereturndtlid+"的退货细单不存在"));
			}
			Long usestatus = returnDtl.getUsestatus();
			if(!usestatus.equals(PlacereturnUsestatus.FORMAL)){				
				throw(new EOTException("ID为："+placereturndtlid+"的退货细单不是正式状态,不能拒收"));				
			}	
			
			// The refuse date comes from the database server's clock, not the JVM's.
			returnDtl.setRefusedate(dao.getServerSysDate());
			returnDtl.setMemo(memo);
			returnDtl.setRefusemanid(getErpServerUser().getEmployeeId());
			
			returnDtl.setUsestatus(PlacereturnUsestatus.REFUSE);
			
			dao.update(returnDtl);
			
			//删除门店出库暂存记录
			delstout(77L, placereturndtlid);
			
		}catch(Exception e){
			// EOTException messages reach the caller unchanged; any other failure becomes a
			// generic rejection message.
			if(e instanceof EOTException){
				throw((EOTException)e);
			}
			throw(new EOTException("拒收失败")); 
		} 
		return returnDtl;
	}
	
	/**
	 * 收货
	 * @param dtl
	 * @return
	 * @throws Exception
	 */
	public PlaceAccFromRetDtl receiveReturn(PlaceAccFromRetDtl dtl)throws Exception{
		
		try{
			
			returnDtl = dtl;
			isautokeepin = "1";
			
			// doWork hands over the connection behind the current Hibernate session, so the stored
			// procedure below and the dao updates share one connection.
			dao.getSessionFactory().getCurrentSession().doWork(  
		            new Work(){  
		                public void execute(Connection con) throws SQLException{ 
		                	try{
		                		
		            			// These values are read from the caller's object before returnDtl
		            			// is overwritten by the locked reload at the next step; only these
		            			// fields survive from the caller.
		            			String memo = returnDtl.getMemo();//退货单备注
		            			StPos stPos = returnDtl.getAccstPos();//退货单收货货位
		            			Storage storage = returnDtl.getAccstorage();//退货单收货仓库
		            			Long placereturndtlid = returnDtl.getPlacereturndtlid();	
		            			Long placereturnid = returnDtl.getPlacereturnid();//配送退货单id
		            			
		            			PlaceAccFromRet placeAccFromRet = 
		            				(PlaceAccFromRet)getDao().findByPK(PlaceAccFromRet.class,"placereturnid",placereturnid);
		            			Long placepointid = placeAccFromRet.getPlacepointid();
		            			//配送点id
		            			//仓库id
				    			Long storageid = storage.getStorageid();
				    			BigDecimal actualqty = returnDtl.getActualqty();//实发数量

				    			//重新查询一次并加锁
				    			returnDtl = (PlaceAccFromRetDtl)dao.findByPKWithLock(PlaceAccFromRetDtl.class, "placereturndtlid", placereturndtlid);
				    			if(returnDtl==null){
				    				throw(new EOTException("ID为："+placereturndtlid+"的退货细单不存在"));
				    			}
				    			
				    			Long usestatus = returnDtl.getUsestatus();
				    			Long approvestatus = returnDtl.getApprovestatus();
				    			// Both checks must pass: the detail must be formal and its
				    			// approval must have passed.
				    			if(!usestatus.equals(PlacereturnUsestatus.FORMAL)||!approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PASS)){				
				    				throw(new EOTException("ID为："+placereturndtlid+"的退货细单不是正式状态或者审批状态不是审批通过,不能收货"));				
				    			}
								
				    			returnDtl.setAccstPos(stPos);
				    			returnDtl.setAccposid(stPos.getPosid());
								returnDtl.setMemo(memo);
								returnDtl.setAccstorage(storage);
								returnDtl.setAccstorageid(storage.getStorageid());
								returnDtl.setActualqty(actualqty);
								//按实发数量和配送单价回算金额
								returnDtl.setPlacemoney(DoubleArith.mul(actualqty, returnDtl.getPlaceprice())); 	
								dao.update(returnDtl);

								//更新门店出库暂存数量并执行出库记账
								placeReturnKeepOut(getErpServerUser(),placereturndtlid,actualqty);
								
								//生成门店退货单,单转单
								CallableStatement cs = null;
								// The parameters are the return document id, the detail id, the
								// operator's employee id and the receiving storage id; parameter 5
								// returns the generated accept-return document id.
								String callsql = "{call GPCS_ACCEPTRETURN_GEN_PK.PF_GEN_ACCEPTRETURNBYDTL(?,?,?,?,?)}";
								cs = con.prepareCall(callsql);

			    				try{
			    					Employee employee = getErpServerUser();
			    					Long employeeId = employee.getEmployeeId();  
									cs.setLong(1,placereturnid);
				    				cs.setLong(2,placereturndtlid);
				    				cs.setLong(3,employeeId);
				    				cs.setLong(4,storageid);   
				    				cs.setInt(5, 0);
									cs.registerOutParameter(5, java.sql.Types.NUMERIC);
				    				cs.execute();
			    				}catch(Exception e){
			    					// The connection is rolled back before the failure is rethrown
			    					// as an EOTException.
			    					con.rollback();
			    					throw(new EOTException(e.getCause().getMessage()));
			    				}

			    				// The output is read as a string; if it is null or empty, accdocid
			    				// stays 0.
			    				String s_accdocid = cs.getString(5);
			    				Long accdocid = 0L;
			    				if(s_accdocid!=null&&!s_accdocid.equals("")){
			    					accdocid = Long.parseLong(s_accdocid);
			    				}
			    				cs.close();
			    				
			    				//保存零售配送单收货电子监管码
		    					try{
		    						// Picks the generated document's detail lines that have no
		    						// ecode record yet for this comefrom and entry 142, so a
		    						// repeated run does not add duplicates.
		    						String sql = "select t.acceptreturndtlid sourceid, t.goodsid "+
		    								"  from gpcs_acceptreturndtl t "+
		    								" where t.acceptreturnid =:acceptreturnid "+ 
		    								"   and not exists (select a.sourceid from bms_ecode_record a "+
		    								"                    where a.sourceid = t.acceptreturndtlid "+ 
		    								"                      and a.comefrom =:comefrom "+
		    								" and a.entryid =:entryid)";
		    						Map params = new HashMap();
		    						params.put("acceptreturnid", accdocid);
		    						params.put("comefrom", EcodeComeFrom.ZXSPSTH);
		    						params.put("entryid", 142L);
		    						List<Map> tmpList = getDao().excuteSelect(sql, params);
		    						
		    						// saveEcode is called only when at least one line still lacks
		    						// a record.
		    						if(tmpList!=null && tmpList.size()!=0){
			    						String ecode = returnDtl.getEcode();
			    						saveEcode(142L, tmpList, placepointid , EcodeComeFrom.ZXSPSTH, ecode,"配送退货细单GPCS_PLACERETURNDTL");
		    						}
		    					}catch(Exception e){
		    						e.printStackTrace();
		    						throw(new EOTException("保存电子监管码失败！"));
		    					}

			    				//收货完成后如果是零售配送退货单直接按已复核处理时的处理
			    				Long acceptreturnid = null;
			    				// The accept-return document is found again by placereturnid, and
			    				// only the first row returned is used.
			    				String sql = "select acceptreturnid "
			    					+" from gpcs_acceptreturn doc1 where doc1.placereturnid =" +placereturnid; 		
			    				List acceptlist = dao.excuteSelect(sql);
								if(acceptlist.size()>0){
									Map map=(Map) acceptlist.get(0);
									BigDecimal acceptreturnids = (BigDecimal)map.get("ACCEPTRETURNID");
									if(acceptreturnids!=null){		
										acceptreturnid = acceptreturnids.longValue();	
										Long inoutid = null;
										// The IO documents linked to the accept-return details
										// with placetable 4 and USESTATUS 1 are selected, but only
										// the first one is locked and posted through keepin.
										sql = "select a.inoutid,a.goodsid from bms_st_io_doc a,gpcs_acceptreturndtl b " 
								                 	+"where a.placedtlid=b.acceptreturndtlid and a.placetable=4 and a.USESTATUS=1" 
								                 	+" and b.acceptreturnid="+acceptreturnid; 
								        List inoutList = dao.excuteSelect(sql);
								        if(inoutList.size()>0){
								        	Map inoutmap=(Map) inoutList.get(0);
								        	BigDecimal inoutids = (BigDecimal)inoutmap.get("INOUTID");
											inoutid = inoutids.longValue();	
											IORecord ioRecord = (IORecord)dao.findByPKWithLock(IORecord.class, "inoutid", inoutid);
											
											if(isautokeepin!=null&&isautokeepin.equals("1")){
												//调收发存库存入库处理程序
												keepin(ioRecord,false,null);
											}
								        }	
									}
								}
		                	}catch(Exception e){
								// Non-EOT failures become the generic "收货失败" message;
								// EOTExceptions are rethrown with their own message.
								if(!(e instanceof EOTException)){
									throw(new EOTException("收货失败"));
								}
								e.printStackTrace();
								throw((EOTException)e);
		                	}
		                }
		            });
					
		}catch(Exception e){
			// Covers exceptions that come out of doWork itself, using the same rule as inside the
			// callback.
			if(e instanceof EOTException){
				throw((EOTException)e);
			}
			e.printStackTrace();
			throw(new EOTException("收货失败")); 
		} 
		// Returns the locked, updated entity, not the object the caller passed in.
		return returnDtl;
	}
	
	/**
	 * 配送退货单收货执行门店出库记账
	 * @param employee 操作员
	 * @param placereturndtlid 配送退货细单id
	 * @param actualQty 实发数量
	 * @throws Exception 
	 */
	private void placeReturnKeepOut(Employee employee,Long placereturndtlid,BigDecimal actualQty) throws Exception {		

		// Marks the detail with usestatus 4 before the staging record is posted.
		String sql = "update GPCS_PLACERETURNDTL set usestatus=4 where PLACERETURNDTLID ="+ placereturndtlid;

		try{
			//更新配送退货细单状态为4
			dao.executeUpdate(sql);							
			//更新门店出库单暂存及其明细的数量，并对暂存单执行出库记账
			IORecordTmp ioRecordTmp = null;
			// Uses the same code, 77L, that rejectReturn passes to delstout, so both methods
			// address the same staging record for a detail.
			Long sourcetable = getsourcetable(77L);
			sql  ="select inoutid from bms_st_io_doc_tmp where sourcetable ="
					+sourcetable+" and sourceid =" +placereturndtlid; 		
			List iolist = dao.executeSelect(sql);
			Long inoutid = null;
			// Only the first staging record is used. If none exists, inoutid stays null and
			// neither quantity updates nor keepout take place.
			if(iolist.size()>0){
				Map map=(Map) iolist.get(0);
				BigDecimal inoutids = (BigDecimal)map.get("INOUTID");
				inoutid = inoutids.longValue();	
				ioRecordTmp = (IORecordTmp)dao.findByPKWithLock(IORecordTmp.class, "inoutid", inoutid);	
			}
			if(inoutid!=null){
				// The header outqty and every detail row of the staging document are set to the
				// received quantity before keepout posts it, whatever goods the rows hold.
				ioRecordTmp.setOutqty(actualQty);
				dao.update(ioRecordTmp);
				sql = "update bms_st_io_dtl_tmp set dtlGoodsQty ="+actualQty+" where inoutid ="+inoutid;
				dao.executeUpdate(sql);
				
				//出库单暂存记账
				keepout(ioRecordTmp,employee);
			}
		}catch(Exception e){
			if (e instanceof EOTException) {
				throw ((EOTException) e);
			} else {
				e.printStackTrace();
				throw (new EOTException("配送退货单执行门店出库记账时失败"));
			}
		}
	}
}
