/*
 * Builds and applies sales price adjustments for one goods item. gendtl finds confirmed sales
 * lines inside a date window that are priced above the adjustment price and not yet covered by an
 * applied adjustment, and saves one adjustment detail per line. comfirm takes a header in
 * usestatus 1, groups its details by customer and builds one adjustment settlement (SaleSetRep)
 * per customer with one line per detail. It confirms each settlement through SaleSetRepService,
 * sets the details to usestatus 1 and sets the header to 2. checkHasDtl reports details whose
 * sales line already has an applied adjustment under a header in state 2. Any exception that is
 * not an EOTException is replaced by an EOTException with a fixed message.
 */
package com.meldavan.scm.price.base.salespriceadj.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.Sa_Mode;
import com.meldavan.scm.pub.constant.Set_Mode;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;
import com.meldavan.scm.sa.order.salesetrep.service.SaleSetRepService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesPriceAdjService")
@Transactional
public class SalesPriceAdjService extends PriceService {
	Logger logger = Logger.getLogger(SalesPriceAdjService.class);
	/**
	 * Injected through setDao with the salesPriceAdjDao qualifier and returned by getDao; every
	 * query, save and update below goes through it.
	 */
	private EOTDao dao;
	
	/**
	 * Used only by comfirm, to confirm each settlement it generates.
	 */
	@Autowired
	@Qualifier("saleSetRepService")
	private SaleSetRepService saleSetRepService;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesPriceAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Returns a map with "doc" and "hasflag", plus "dtl" only when lines were found; gendtlflag is
	 * set and the header is updated only in that case.
	 */
	public Map gendtl(SalesPriceAdj saAdj) throws Exception{
		Map resultMap = new HashMap();
		Boolean hasflag = false;
		SalesPriceAdj salesPriceAdj = (SalesPriceAdj)saAdj;
			try{
			List dtllist=new ArrayList();
			Long customid=saAdj.getCustomid();
			Long agentid=saAdj.getAgentid();
			Long goodsid=saAdj.getGoodsid();
			Date startdate=saAdj.getStartdate();
			Date enddate=saAdj.getEnddate();
			Long adjustid=saAdj.getAdjustid();
			BigDecimal price=salesPriceAdj.getAdjustprice();
			// Matches lines on documents with usestatus 1 whose confirmdate lies between startdate
			// and enddate inclusive and whose unitprice is strictly above price. Each line must
			// have an io document with comefrom 3 pointing at it, and the not-exists clause skips
			// lines already held by any adjustment detail with usestatus 1.
			String sql = "select dtl.goodsqty qty,doc.customid  customid, dtl.salesdtlid dtlid,dtl.unitprice oldprice  " +
					"from bms_sa_dtl dtl , bms_sa_doc doc, bms_st_io_doc io" +
					" where dtl.salesid=doc.salesid and dtl.goodsid=:goodsid " +
					" and  doc.usestatus=1 and doc.confirmdate<=:enddate and doc.confirmdate>=:stattdate and dtl.unitprice>:price  " +
					"and io.sourceid=dtl.salesdtlid and io.comefrom=3 " +
					"and not exists (select 1 from PUB_SAPRICE_ADJUST_DTL adjdtl where adjdtl.salesdtlid = dtl.salesdtlid and adjdtl.usestatus = 1)";
	
			
			// With no agent on the header, only sales documents whose agentid is null or -1
			// qualify, so agent sales are never picked up.
			if(agentid != null){
				sql = sql + " and doc.agentid=:agentid ";
			}else{
				sql = sql + " and nvl(doc.agentid,-1)=-1";
			}	
			// Without a customer the query spans all customers, and each detail takes its customer
			// from the row rather than from the header.
			if(customid != null){
				sql = sql + " and doc.customid=:customid ";
			}	
		
			// The keys must match the named placeholders, so customid and agentid are bound only
			// when their clause was appended.
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("enddate", enddate);
			params.put("price",price);
			params.put("stattdate",startdate);
			if(customid != null) params.put("customid",customid);
			if(agentid != null ) params.put("agentid",agentid);
				
			List list = dao.executeSelect(sql, params);
			if(list != null && list.size() > 0){
				for(int i=0; i<list.size(); i++){
					Map map = (Map)list.get(i);
					// The aliases are read back in upper case; numeric columns arrive as
					// BigDecimal and are turned into Long where the entity needs it.
					BigDecimal qty = (BigDecimal)map.get("QTY");
					BigDecimal oldprice = (BigDecimal)map.get("OLDPRICE");
					BigDecimal customidss = (BigDecimal)map.get("CUSTOMID");
					Long customids = customidss.longValue();
					BigDecimal salesdtlid =(BigDecimal)map.get("DTLID");
					
					SalesPriceAdjDtl dtl=new SalesPriceAdjDtl();
					dtl.setAdjustid(adjustid);
					dtl.setCustomid(customids);
					dtl.setAgentid(agentid);
					dtl.setGoodsqty(qty);
					dtl.setAdjgoodsqty(qty);
					// The total is qty times (oldprice − price) and is always positive, because
					// the query requires oldprice > price; e.g. qty 10, oldprice 12.50, price
					// 12.00 gives 5.00.
					dtl.setTotal(DecimalHelper.multi(qty, DecimalHelper.sub(oldprice,price,10), 2));
					dtl.setPrice(price);
					dtl.setOldprice(oldprice);
					dtl.setSalesdtlid(salesdtlid.longValue());
					dtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					// A usestatus of 0 means not yet applied. The query above only skips lines
					// held by details in state 1, so unconfirmed details of other headers do not
					// block a line.
					dtl.setUsestatus(0l);
					dao.save(dtl);
					dtllist.add(dtl);
				}	
					salesPriceAdj.setGendtlflag(1l);
					dao.update(salesPriceAdj);
					hasflag  = true;
					resultMap.put("doc", salesPriceAdj);
					resultMap.put("dtl", dtllist);
					resultMap.put("hasflag", hasflag);				
					return resultMap;
			}else{
				resultMap.put("hasflag", hasflag);
				resultMap.put("doc", salesPriceAdj);
				return resultMap;
			}
		}catch(Exception e){
			// An EOTException is passed on as it is; any other exception is replaced by a generic
			// message and its cause is not kept.
			if(e instanceof EOTException){
				throw (EOTException)e;
			}else{
				throw new EOTException("生成明细失败");
			}
		}
	}
	
	//讲销售调价单调整效果，生效到销售发货单对应的结算单
	public Map comfirm(EOTEntity entity, Map params) throws Exception {
		// "dtlMap" and "doc" are written again for every customer, and dtlMap is created inside
		// the loop, so the returned map holds only the last customer's details.
		Map resultMap = new HashMap();
		try{
			  SalesPriceAdj saAdj=(SalesPriceAdj)entity;
			  Long adjustid=saAdj.getAdjustid();
			  // The header is loaded with a lock, so two confirms of the same header run one after
			  // the other and the second one sees status 2.
			  SalesPriceAdj  salesPriceAdj=(SalesPriceAdj)dao.findByPKWithLock(SalesPriceAdj.class,"adjustid",adjustid);
			  if(ObjectHelper.isNULL(salesPriceAdj)){
			     throw  new EOTException("未找到ID为："+adjustid+"的销售调价单总单");	  
			   }
			  Long usestatus=salesPriceAdj.getUsestatus();
			  // Only status 1 is accepted, and success sets it to 2, so repeating the confirm
			  // fails here; a null usestatus ends in the generic failure message.
			  if(!usestatus.equals(1l)){
			    throw new EOTException("ID为："+adjustid+"的销售调价单总单不是临时状态,不能确定");
			  }
			  List dtllist=dao.findByPropertyWithLock(SalesPriceAdjDtl.class, "adjustid", adjustid);
			  if(dtllist==null||dtllist.size()<1){
				  throw new EOTException("未找到ID为："+adjustid+"的销售调价单总单对应的调价细单");
			  }
			      // Distinct customer ids are collected in the order first seen, and one
			      // settlement is built per id.
			      List customids=new ArrayList();
			      for(int i=0;i<dtllist.size();i++){
			    	  SalesPriceAdjDtl salesPriceAdjDtl=(SalesPriceAdjDtl)dtllist.get(i);
			    	  Long customid=salesPriceAdjDtl.getCustomid(); 
			    	  if(!customids.contains(customid)){
			    		  customids.add(customid);
			    	  }
			     }
			      if(customids!=null &&customids.size()>=0){
			    	  for(int k=0;k<customids.size();k++){
			    		  
			    		  Long customid=(Long)customids.get(k);
			    		  Map parms=new HashMap();
			    		  parms.put("customid", customid);
			    		  parms.put("adjustid", adjustid);
			    		  // Each customer's details are read again with a lock; the result is
			    		  // empty only if they changed after the first read.
			    		  List<SalesPriceAdjDtl>  salesPriceAdjDtls=(List<SalesPriceAdjDtl>)dao.findByParamMapWithLock(SalesPriceAdjDtl.class, parms);
			    		  if(salesPriceAdjDtls==null||salesPriceAdjDtls.size()<1){
			    		    	  throw new EOTException("未找ID为："+customid+"的客户对应的调价细单信息");
			    		      }
			    		  Long settletypeid =null;
			    		  Long invtype = null;
			    		  // Settlement type and invoice type come from the customer's record for
			    		  // the current entry; without one, both stay null on the settlement.
			    		  Long entryid = getErpServerEntry().getEntryid();
			    		  Map cusMap = new HashMap();
			    		  cusMap.put("customid", customid);
			    		  cusMap.put("entryid", entryid);
			    		  List<EntryCustomer> entrycustomers = (List<EntryCustomer>)dao.findByParamMaps(EntryCustomer.class, cusMap);
			    		  if(entrycustomers != null && entrycustomers.size() > 0){
			    			  EntryCustomer entryCustomer = entrycustomers.get(0);
			    			  settletypeid = entryCustomer.getSettletypeid();
			    			  invtype = entryCustomer.getInvtype();
			    		  }
			    		  // The new settlement is temporary and of type SASETADJUST, with exchange
			    		  // rate 1 and the adjustment header's agent.
			    		  SaleSetRep saleSetRep=new SaleSetRep();
                          saleSetRep.setUsestatus(SaSettlementUsestatus.TEMPORARY);  
                          saleSetRep.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                          saleSetRep.setInputmanid(getErpServerUser().getEmployeeId());
                          saleSetRep.setEntryid(getErpServerEntry().getEntryid());
                          saleSetRep.setSa_mode(Sa_Mode.GENERAL_SALE);
                          saleSetRep.setInitflag(0l);  //不初始化
                          saleSetRep.setSet_mode(Set_Mode.NORMAL);     
                          saleSetRep.setPrintflag(0l);
                          saleSetRep.setInvtype(invtype);
                          saleSetRep.setSettletypeid(settletypeid);
                          saleSetRep.setSettype(SaSetType.SASETADJUST);
                          saleSetRep.setSendertype(3l);
                    	  saleSetRep.setCredate(dao.getServerSysDate());
                    	  saleSetRep.setAssessdate(dao.getServerSysDate());  
                    	  saleSetRep.setFmid(0L);
                        
                    	  saleSetRep.setCustomid(customid);
                    	  // The customer must exist, or reading its name fails and the call ends
                    	  // with the generic failure message.
                    	  Customer customer = (Customer)dao.findByPK(Customer.class, "customid",customid);
                    	  saleSetRep.setCustomname(customer.getCustomname());
                    	  saleSetRep.setExchange(BigDecimal.ONE);
                    	  saleSetRep.setAgentid(salesPriceAdj.getAgentid());
                    	  // The header is saved before its lines so that sasettleid is there for
                    	  // each line's link below; total and line count are written after the
                    	  // loop.
                    	  dao.save(saleSetRep);
                    	  BigDecimal totals=BigDecimal.ZERO;
                    	  Long dtl_lines=0l;
                    	  Map dtlMap = new HashMap();
                    	  for(int i=0;i<salesPriceAdjDtls.size();i++){
                    	  SalesPriceAdjDtl saleSetRepDtl=salesPriceAdjDtls.get(i);
                              Long salesdtlid=saleSetRepDtl.getSalesdtlid();
                              if(salesdtlid==null){
                            	  throw new EOTException("未查询到销售细单信息");
                              }
                              // Goods and saler are read from the original sales line; a missing
                              // line aborts the whole confirm.
                              String sql="select doc.settletypeid settletypeid ,doc.salerid salerid,doc.invtype invtype,dtl.goodsid goodsid"+" from  bms_sa_doc  doc,bms_sa_dtl dtl "+
                            		  "  where doc.salesid=dtl.salesid and dtl.salesdtlid="+salesdtlid;
                              List doclist=dao.executeSelect(sql);
                              if(doclist==null||doclist.size()<1){
                            	  throw new EOTException("未查询到销售发货单信息");
                              }
                               Map docMap=(Map)doclist.get(0); 
                               BigDecimal goodsid=(BigDecimal)docMap.get("GOODSID");
                               BigDecimal salerid=(BigDecimal)docMap.get("SALERID");
                               // Unlike the detail's stored total, this one is price − oldprice,
                               // so a price cut gives a negative amount; e.g. 10 × (12.00 − 12.50)
                               // = −5.00, and totals sums these across lines.
                               BigDecimal total = saleSetRepDtl.getAdjgoodsqty().multiply(saleSetRepDtl.getPrice().subtract(saleSetRepDtl.getOldprice()));
                               totals=totals.add(total);
                               // The rate stays zero when the goods row is missing, so the whole
                               // amount then counts as untaxed.
                               BigDecimal taxrate=BigDecimal.ZERO;
                               if(goodsid!=null){
                                      sql="select g.salestaxrate taxrate from pub_goods g where g.goodsid="+goodsid.longValue();
                                      List taxratelist=dao.excuteSelect(sql);
                                      if(taxratelist!=null&&taxratelist.size()>0){
                                    	  Map taxrateMap=(Map)taxratelist.get(0);
                                    	  taxrate=(BigDecimal)taxrateMap.get("TAXRATE");
                                      }
                               }
                               
                               // deptid stays null when there is no saler or no employee row.
                               Long deptid=null;
                               if(salerid!=null){
                               sql="select t.deptid deptid from pub_employee t where t.employeeid="+salerid.longValue();
                                     List deptList=dao.excuteSelect(sql);
                                     if(deptList.size()>0){
                                     Map deptMap=(Map)deptList.get(0);
                                     BigDecimal deptids=(BigDecimal)deptMap.get("DEPTID");
                                     deptid=deptids.longValue();
                                     }
                               }
                                  SaleSetRepDtl saleSetRepDtls=new SaleSetRepDtl();
                                  saleSetRepDtls.setGoodsid(goodsid.longValue());
                                  saleSetRepDtls.setTaxrate(taxrate);
                                  // The untaxed part is total / (1 + taxrate), cut to 2 decimals
                                  // toward zero, and tax is the rest; e.g. −5.00 at rate 0.13
                                  // gives −4.42 untaxed and −0.58 tax.
                                  BigDecimal notaxmoney=total.divide(taxrate.add(new BigDecimal(1)), 2, BigDecimal.ROUND_DOWN);
                                  BigDecimal taxmoney=total.subtract(notaxmoney);
                                  saleSetRepDtls.setNotaxmoney(notaxmoney);
                                  saleSetRepDtls.setTaxmoney(taxmoney);
                                  saleSetRepDtls.setTaxrate(taxrate);
                                  // A sales line without a saler makes this throw, which ends in
                                  // the generic failure message.
                                  saleSetRepDtls.setSalerid(salerid.longValue());
                                  saleSetRepDtls.setSalesdeptid(deptid);
                                  saleSetRepDtls.setGoodsqty(saleSetRepDtl.getAdjgoodsqty());
                                  saleSetRepDtls.setTotal_line(total);
                                  saleSetRepDtls.setAdjstflag(1L);
                                  saleSetRepDtls.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                                  saleSetRepDtls.setSasettleid(saleSetRep.getSasettleid());
                                  dao.save(saleSetRepDtls);
                                  dtl_lines=dtl_lines+1l;
                                  saleSetRepDtl.setUsestatus(1l);//明细状态更改成已经生效使用
                                  StringBuffer memo=new StringBuffer();  
                                  // Looks for earlier applied details of the same sales line under
                                  // headers in state 2. The current header is still in state 1, so
                                  // its own details never match. The first row's memo is carried
                                  // over, so memos build up one adjustment after another.
                                  sql="select max(a.credate), b.adjustdtlid\n\n"+
									      "  from PUB_SAPRICE_ADJUST a, PUB_SAPRICE_ADJUST_DTL b\n"+
									      " where b.salesdtlid =:salesdtlid\n"+
									      "   and a.adjustid = b.adjustid\n"+
									      "   and b.usestatus = 1\n"+
									      "   and a.usestatus = 2\n"+
									      " group by b.adjustdtlid";
                                  Map map=new HashMap();
                                  map.put("salesdtlid", salesdtlid);
                                  List oldadjlist=dao.executeSelect(sql, map);
                        		  if(oldadjlist!=null&&oldadjlist.size()>0){
                        			 Map oldadjMap=(Map)oldadjlist.get(0);
                        			 BigDecimal adjustdtlid=(BigDecimal)oldadjMap.get("ADJUSTDTLID");
                        			 SalesPriceAdjDtl sapriceAdjDtl=(SalesPriceAdjDtl)dao.findByPK(SalesPriceAdjDtl.class, "adjustdtlid", adjustdtlid.longValue());
                        			 String dtlmemo = sapriceAdjDtl.getDtlmemo();
                        			 if(dtlmemo!=null&&!dtlmemo.equals("")){
                        				memo.append(dtlmemo); 
                        			 }
                        		  }
                                  // A price change note is appended after any carried-over memo,
                                  // e.g. "价格由原价:12.50调整到：12.00 ;".
                                  memo.append("价格由原价:"+saleSetRepDtl.getOldprice()+"调整到："+saleSetRepDtl.getPrice()+" ;");
                        		  saleSetRepDtl.setDtlmemo(memo.toString());                         		
                                  dao.update(saleSetRepDtl);
                                  dtlMap.put(saleSetRepDtl.getAdjustdtlid(), saleSetRepDtl);
                    	  }
                    	
                    	  saleSetRep.setTotal(totals);
                    	  saleSetRep.setDtl_lines(dtl_lines);
                    	  dao.update(saleSetRep);
                    	  // The settlement is confirmed before the header moves to status 2.
                    	  saleSetRepService.confirm(saleSetRep); 
                    	  salesPriceAdj.setUsestatus(2l);
                    	  dao.update(salesPriceAdj);
                          resultMap.put("dtlMap",dtlMap);
                          resultMap.put("doc", salesPriceAdj);
			     }
			     }else{
			    	   throw new EOTException("未找到ID为："+adjustid+"的销售调价单单对应的调价细单客户信息");
			  }
			      return resultMap;
			
		}catch(Exception e){
			if(e instanceof EOTException){
				throw (EOTException)e;
			}
			// The stack trace is printed before the cause is replaced by the generic message.
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
		
		
		
	}
	/**
	 * Returns an empty string when no detail is affected, otherwise one message line per detail.
	 * Only adjustments with detail state 1 under a header in state 2 count as earlier ones.
	 */
	public String checkHasDtl(SalesPriceAdj salesPriceAdj) throws Exception{
		//检查明细是否已经进行过调价;
		StringBuffer sb = new StringBuffer();
		String message = "";
		try{
			Long adjustid = salesPriceAdj.getAdjustid();
			List dtllist = dao.findByProperty(SalesPriceAdjDtl.class, "adjustid", adjustid);
			if(dtllist != null && dtllist.size() > 0){
				for(int i = 0;i < dtllist.size();i++){
					SalesPriceAdjDtl salesPriceAdjDtl = (SalesPriceAdjDtl)dtllist.get(i);
					Long adjustdtlid = salesPriceAdjDtl.getAdjustdtlid();
					Long customid = salesPriceAdjDtl.getCustomid();
					Long salesdtlid = salesPriceAdjDtl.getSalesdtlid();
					String sql="select max(a.credate), b.adjustdtlid\n\n"+
				      "  from PUB_SAPRICE_ADJUST a, PUB_SAPRICE_ADJUST_DTL b\n"+
				      " where b.salesdtlid =:salesdtlid\n"+
				      "   and a.adjustid = b.adjustid\n"+
				      "   and b.usestatus = 1\n"+
				      "   and a.usestatus = 2\n"+
				      " group by b.adjustdtlid";
					Map map=new HashMap();
					map.put("salesdtlid", salesdtlid);
					List oldadjlist=dao.executeSelect(sql, map);
					if(oldadjlist != null && oldadjlist.size()>0){
						sb.append("ID为："+adjustdtlid+"的调价细单对应的客户（"+customid+"）已经进行过调价;\n");
					}
				}
			}
			
			message = sb.toString();
			return message;
		}catch (Exception e){
			if(e instanceof EOTException ){
				throw (EOTException)e;
			}
			throw new EOTException("查询是否已经进行调价失败");
		}
	}

	/**
	 * Returns true for any entity and params.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		return true;
	}

}
