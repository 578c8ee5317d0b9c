/*
 * Turns a confirmed sales price adjustment into a temporary adjustment settlement for the sales
 * line it refers to. afterAppToconfirm reloads the adjustment record. It reads the sales document
 * and line with raw SQL to get the settlement type, salesperson, invoice type and goods, then
 * looks up the goods' sales tax rate and the salesperson's department. It saves one settlement
 * header and one detail line, whose amount is the quantity times the price difference, and finally
 * marks the adjustment approved. All reads and writes go through the injected dao and run inside
 * the class-level Spring transaction.
 */
package com.meldavan.scm.price.base.salespriceapp.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.Sa_Mode;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesPriceAppService")
@Transactional
public class SalesPriceAppService extends PriceService
{

	/**
	 * DAO injected by setDao under the salesPriceAppDao qualifier; it serves both the raw SQL
	 * reads and the entity saves and updates below.
	 */
	private EOTDao dao;

	public EOTDao getDao()
	{
		return this.dao;
	}

	@Autowired
	@Qualifier("salesPriceAppDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
	
	/**
	 * params is not read. A null entity skips all work and is returned unchanged; otherwise the
	 * result is the reloaded and updated record. Any exception that is not an EOTException is
	 * replaced by one generic EOTException, so its cause and message are not passed on.
	 */
	public EOTEntity afterAppToconfirm(EOTEntity entity,Map params) throws Exception{
		SalesPriceApp salesapp=(SalesPriceApp)entity;
		SalesPriceApp salesPriceApp=salesapp;
		try{
			if(!ObjectHelper.isNULL(salesapp)){
				Long approveid=(Long)salesapp.getApproveid();
				// Only approveid is taken from the argument; everything below reads this freshly
				// loaded row, and this row is the one that is updated and returned.
				salesPriceApp=(SalesPriceApp)this.dao.findByPKWithLock(SalesPriceApp.class, "approveid", approveid);
				if(salesPriceApp==null){throw new EOTException("未查询到调价单审批信息");}
				
				Long salesdtlid=salesPriceApp.getSalesdtlid();
				String sql="";
				if(salesdtlid==null){throw new EOTException("未查询到销售细单信息");}
				
				//1.根据销售细单查询结算类型 goodsid 销售员 
				sql=new StringBuilder()
				.append("select doc.settletypeid settletypeid ,doc.salerid salerid,doc.invtype invtype,dtl.goodsid goodsid from  ").append("bms_sa_doc  doc,bms_sa_dtl dtl ")
				.append(" where doc.salesid=dtl.salesid and dtl.salesdtlid=").append(salesdtlid)
				.toString(); 
				
				// The query joins document to line on salesid; the line id is a Long, so it is
				// appended straight into the SQL text.
				List doclist=this.dao.excuteSelect(sql);
				if(doclist==null||doclist.size()<1){throw new EOTException("未查询到销售发货单信息");}
				
				// Only the first row is used; its keys are the upper-case forms of the column
				// aliases, and numeric columns arrive as BigDecimal.
				Map docMap=(Map)doclist.get(0);
				
				BigDecimal settletypeid=(BigDecimal)docMap.get("SETTLETYPEID");
				BigDecimal invtype=(BigDecimal)docMap.get("INVTYPE");
				BigDecimal goodsid=(BigDecimal)docMap.get("GOODSID");
				
				BigDecimal salerid=(BigDecimal)docMap.get("SALERID");
				
				SettleType settleType=new SettleType();
				// When the document has no settlement type, the SettleType stays empty and the
				// header gets a null settletypeid.
				if(settletypeid!=null){settleType.setSettletypeid(settletypeid.longValue());}
				
				//2.生成结算单
				BigDecimal total=salesPriceApp.getGoodsqty().multiply(salesPriceApp.getPrice().subtract(salesPriceApp.getOldprice()));//结算金额
				// The header is created as a temporary, new, consignment-sale adjustment
				// settlement in the default currency (fmid 0, exchange rate 1). It is dated with
				// the database server date and entered by the current ERP user and entry.
				SalesSettlement salesSettlement = new SalesSettlement();
				//以下是设置参数
				salesSettlement.setUsestatus(SaSettlementUsestatus.TEMPORARY);
				salesSettlement.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				salesSettlement.setInputMan(getErpServerUser());
				salesSettlement.setInputmanid(getErpServerUser().getEmployeeId());
				salesSettlement.setEntryid(getErpServerEntry().getEntryid());
				salesSettlement.setEntry(getErpServerEntry());
				salesSettlement.setSa_mode(Sa_Mode.CONSIGNMENT_SALE);
				salesSettlement.setInitflag(0L);
				salesSettlement.setPrintflag(0L);
				salesSettlement.setSettype(SaSetType.SASETADJUST);
				salesSettlement.setCredate(dao.getServerSysDate());
				salesSettlement.setAssessdate(dao.getServerSysDate());
				salesSettlement.setSettletypeid(settleType.getSettletypeid());
				salesSettlement.setForMoney(new ForMoney(new EOTDefObj()));
				salesSettlement.setFmid(0L);
				salesSettlement.setExchange(BigDecimal.ONE);
				salesSettlement.setSettleType(settleType);
				salesSettlement.setTotal(total);
				salesSettlement.setDtl_lines(1L);//对应结算单明细数量
				
				BigDecimal taxmoney;
				BigDecimal notaxmoney;
						
				
				if(invtype!=null){
					salesSettlement.setInvtype(invtype.longValue());//INVTYPE
				}
				
				//客户
				Long agentid=salesPriceApp.getAgentid();
				Long customid=salesPriceApp.getCustomid();
				// The customer is the only party loaded as a full row; agent, goods, saler and
				// dept are new objects that carry only their ids.
				Customer customer=(Customer)this.getDao().findByPK(Customer.class, "customid",customid); //客户
				
				//供应商
				Agent agent = new Agent();				
				//明细商品信息
				Goods goods = new Goods();
				Employee saler=new Employee();
				//设置
				if(agentid!=null){agent.setAgentid(agentid);}//供应商id
				
				//商品税率
				BigDecimal taxrate=BigDecimal.ZERO;
				// The tax rate stays zero when there is no goods id or pub_goods returns no row,
				// and the no-tax amount then equals the total.
				if(goodsid!=null){
					goods.setGoodsid(goodsid.longValue());
					sql=new StringBuilder().append("select g.salestaxrate taxrate from pub_goods g where g.goodsid=")
					.append(goodsid.longValue()).toString();
					List taxratelist=this.dao.excuteSelect(sql);
					if(taxratelist!=null&&taxratelist.size()>0){
						Map taxrateMap=(Map)taxratelist.get(0);
						taxrate=(BigDecimal)taxrateMap.get("TAXRATE");
					}
				}
				
				salesSettlement.setAgentid(agentid);
				salesSettlement.setAgent(agent);
				salesSettlement.setCustomer(customer);
				salesSettlement.setCustomname(customer.getCustomname());
				salesSettlement.setCustomid(customid);
				// The header is saved before the detail is built, so the detail can copy its
				// sasettleid.
				this.dao.save(salesSettlement);//保存结算单
				
				Dept dept=new Dept();
				// dept keeps no id when the document has no salesperson or pub_employee returns no
				// row for them.
				if(salerid!=null){
					saler.setEmployeeId(salerid.longValue());
					//查询销售员部门
					sql=new StringBuilder().append("select t.deptid deptid from pub_employee t where t.employeeid=").append(salerid.longValue()).toString();
					List deptList=this.dao.excuteSelect(sql);
					if(deptList.size()>0){
						Map deptMap=(Map)deptList.get(0);
						BigDecimal deptid=(BigDecimal)deptMap.get("DEPTID");
						dept.setDeptId(deptid.longValue());
					}
				}
				
				
				//3.生成结算单明细
				SalesSettlementDtl salesSettlementDtl = new SalesSettlementDtl();
				//设置
				salesSettlementDtl.setGoods(goods);
				salesSettlementDtl.setGoodsid(goodsid.longValue());
				salesSettlementDtl.setTaxrate(taxrate);
				
				//无税金额=结算金额/(1+税率)，保留两位小数并舍去多余位
				notaxmoney=total.divide(taxrate.add(new BigDecimal(1)),2,BigDecimal.ROUND_DOWN);
				//税金=结算金额-无税金额
				taxmoney=total.subtract(notaxmoney);
				
				
				// For example, total 15.00 and rate 0.13 give 15.00 / 1.13 = 13.274…, cut to
				// 13.27, with tax 15.00 − 13.27 = 1.73. ROUND_DOWN cuts toward zero, so −15.00
				// gives −13.27 and −1.73. Because tax is taken as the remainder, the two parts
				// always add back to the total.
				salesSettlementDtl.setNotaxmoney(notaxmoney);
				salesSettlementDtl.setTaxmoney(taxmoney);
				salesSettlementDtl.setTaxrate(taxrate);
				salesSettlementDtl.setSaler(saler);
				salesSettlementDtl.setSalerid(salerid.longValue());
				salesSettlementDtl.setSalesDept(dept);
				salesSettlementDtl.setSalesdeptid(dept.getDeptId());
				salesSettlementDtl.setGoodsqty(salesPriceApp.getGoodsqty());
				salesSettlementDtl.setTotal_line(total);
				salesSettlementDtl.setAdjstflag(1L);
				salesSettlementDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				salesSettlementDtl.setSalesSettlement(salesSettlement);
			 
				salesSettlementDtl.setSasettleid(salesSettlement.getSasettleid());
				this.dao.save(salesSettlementDtl);
				
				// The approval fields are set only after both settlement rows are saved; status
				// and flag become 1, and the date comes from getServerDate.
				salesPriceApp.setApprovestatus(1L);
				salesPriceApp.setApprovedate(this.getServerDate());
				salesPriceApp.setApproveflag(1L);
				this.dao.update(salesPriceApp);
			}
		}catch(Exception e){
			// EOTExceptions, including the not-found checks above, are rethrown with their own
			// message.
			if(e instanceof EOTException){throw e;}
			throw new EOTException("审批完成自动生成结算单失败");
		}
		return salesPriceApp;
	}
}
