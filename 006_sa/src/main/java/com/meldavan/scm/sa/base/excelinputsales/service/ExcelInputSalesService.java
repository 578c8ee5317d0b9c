/*
 * Processes spreadsheet sales rows: it matches their customer and goods names to master records,
 * remembers name corrections as mappings, and turns matched rows into sales orders. checkData
 * locks one row and resolves the customer by exact name or through EXCEL_CUSTOM_TOERP. It resolves
 * the goods by name, factory and spec, or through EXCEL_TO_ERPNAME, and then marks the row
 * checked. genSaOrder takes matched rows, groups them by customer, writes one order header per
 * customer and one detail per row, and flags each row so it cannot be ordered twice.
 * afterSaveEntity fills the two mapping tables that checkData falls back on.
 */
package com.meldavan.scm.sa.base.excelinputsales.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.pub_interface.sagoodsprice.impl.SaGoodsPriceImpl;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("excelInputSalesService")
@Transactional
public class ExcelInputSalesService extends SaService{
	/**
	 * Injected through setDao with the excelInputSalesDao qualifier; every read and write in this
	 * class goes through it.
	 */
	private EOTDao dao;
	private Logger logger=LoggerFactory.getLogger(ExcelInputSalesService.class);
	
	/**
	 * Used only by getSaGoodsPrice, which wraps it with a fallback price type.
	 */
	@Autowired
	@Qualifier("saGoodsPriceImpl")
	private SaGoodsPriceImpl saGoodsPriceImpl;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("excelInputSalesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private String escapeSql(String value){
		// Doubles each single quote so a name such as O'Neil becomes O''Neil and stays one literal
		// inside the concatenated insert statements below; null is returned as null.
		return value==null?null:value.replace("'", "''");
	}
	
	/**
	 * Runs after each save. For an ExcelInputSales row that is not being deleted, it handles the
	 * goods and then the customer. When the chosen master record's name differs from the
	 * spreadsheet name, it stores a mapping from the spreadsheet name to the master name, which
	 * checkData's fallback lookups read on later imports.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof ExcelInputSales) {
			ExcelInputSales excelInputSales = (ExcelInputSales) entity;
			int dbustatus=excelInputSales.getDbStatus();
			if(dbustatus!=EOTConstant.DBSTATUS_DELETE){
			Long goodsid=excelInputSales.getGoodsid();
			if(goodsid!=null){
				// The result is used without a null check, so a set goodsid must point at an
				// existing goods record.
				Goods goods=(Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
				String goodsname=goods.getGoodsname();
				String excGoodsname=excelInputSales.getExcGoodsname();
				// Equal names leave EXCEL_TO_ERPNAME untouched.
				if(goodsname.equals(excGoodsname)){
					//nothing todo
				}else{//保存Excel制单维护中
					String sql="select e.seqid seqid,e.erpgoodsname erpgoodsname from EXCEL_TO_ERPNAME e where e.excgoodsname=:excgoodsname ";
					Map params=new HashMap();
					params.put("excgoodsname", excGoodsname);
					List list=dao.executeSelect(sql, params);
					// Only the first mapping row returned for this spreadsheet name is examined,
					// even if several exist.
					if(list!=null&&list.size()>0){
						Map map=(Map) list.get(0);
						String erpgoodsname=(String) map.get("ERPGOODSNAME");
						BigDecimal seqid=(BigDecimal) map.get("SEQID");
						if(erpgoodsname.equals(excGoodsname)){
						
						}else{
							// A mapping is replaced by deleting the old row by seqid and inserting
							// a new one with a fresh sequence value, so a mapping's seqid changes
							// each time it is rewritten.
							sql="delete EXCEL_TO_ERPNAME g where g.seqid="+seqid.longValue();
							dao.executeUpdate(sql);
							Long newseqid=this.getSeqValue("EXCEL_TO_ERPNAME_seq");
							sql="insert into EXCEL_TO_ERPNAME (seqid,excgoodsname,erpgoodsname)  values('"+newseqid+"','"+escapeSql(excGoodsname)+"','"+escapeSql(goodsname)+"' )";
							dao.executeUpdate(sql);
						}
					}else{
						// No mapping exists yet for this spreadsheet name, so one is inserted.
						Long seqid=this.getSeqValue("EXCEL_TO_ERPNAME_seq");
						sql="insert into EXCEL_TO_ERPNAME (seqid,excgoodsname,erpgoodsname)  values('"+seqid+"','"+escapeSql(excGoodsname)+"','"+escapeSql(goodsname)+"' )";
						dao.executeUpdate(sql);
					}
				}
			}
			// Repeats the goods steps for the customer, using EXCEL_CUSTOM_TOERP and its own
			// sequence.
			Long customid=excelInputSales.getCustomid();
			 if(customid!=null){
				Customer customer=(Customer) dao.findByPK(Customer.class, "customid", customid);
				String excCustomname=excelInputSales.getExcCustomname();
				String erpCustomname=customer.getCustomname();
				// excCustomname is dereferenced here, so it must be non-null whenever customid is
				// set.
				if(excCustomname.equals(erpCustomname)){
					//nothing todo
				}else{
					String sql="select e.seqid seqid,e.erpcustomname erpcustomname from EXCEL_CUSTOM_TOERP e where e.exccustomname=:exccustomname ";
					Map params=new HashMap();
					params.put("exccustomname", excCustomname);
					List list=dao.executeSelect(sql, params);
					if(list!=null&&list.size()>0){
						Map map=(Map) list.get(0);
						String erpcustomname=(String) map.get("ERPCUSTOMNAME");
						BigDecimal seqid=(BigDecimal) map.get("SEQID");
						if(erpcustomname.equals(excCustomname)){
						
						}else{
							sql="delete EXCEL_CUSTOM_TOERP g where g.seqid="+seqid.longValue();
							dao.executeUpdate(sql);
							Long newseqid=this.getSeqValue("EXCEL_CUSTOM_TOERP_seq");
							sql="insert into EXCEL_CUSTOM_TOERP (seqid,exccustomname,erpcustomname)  values('"+newseqid+"','"+escapeSql(excCustomname)+"','"+escapeSql(erpCustomname)+"' )";
							dao.executeUpdate(sql);
						}
					}else{
						Long seqid=this.getSeqValue("EXCEL_CUSTOM_TOERP_seq");
						sql="insert into EXCEL_CUSTOM_TOERP (seqid,exccustomname,erpcustomname)  values('"+seqid+"','"+escapeSql(excCustomname)+"','"+escapeSql(erpCustomname)+"' )";
						dao.executeUpdate(sql);
					}
				}
			}
			}
		}
		// The parent hook runs for every entity, including deletions and other entity types.
		super.afterSaveEntity(entity);
	}
	/**
	 * 根据制单传入的ID 取出该ID的单据，校验数据
	 * @param excelInputSales
	 * @return
	 * 
	 */
	public ExcelInputSales checkData(ExcelInputSales excelInputSales)throws Exception{
		ExcelInputSales inputSales=null;
		StringBuffer message=new StringBuffer();
		try {
			Long seqid=excelInputSales.getSeqid();
			// The row is read with a lock, so two checks of the same row run one after the other,
			// and the second sees checkflag already set.
			inputSales=(ExcelInputSales) dao.findByPKWithLock(ExcelInputSales.class, "seqid", seqid);
			if(inputSales==null){
				throw new EOTException("ID为："+seqid+"的单据不存在,请检查");
			}
			// Null flags count as 0. A row already checked or already ordered is rejected before
			// anything is written.
			Long flag=inputSales.getCheckflag();
			if(flag==null){
				flag=0L;
			}
			if(flag.equals(1L)){
				throw new EOTException("ID为："+seqid+"的单据已经经过校验！");
			}
			Long genflag=inputSales.getGensaflag();
			if(genflag==null){
				genflag=0L;
			}
			if(genflag.equals(1L)){
				throw new EOTException("ID为："+seqid+"的单据已经生成订单,不需要校验！");
			}
			// A missing customer name aborts the whole check. A name that does not match anything
			// only adds a message.
			String customname=inputSales.getExcCustomname();
			if(customname==null||customname.equals("")){
				throw new EOTException("ID为："+seqid+"的单据没有客户名称,无法校验！");
			}
			String sql="select c.customid  customid from pub_customer c where c.customname=:customname ";
			Map prams=new HashMap();
			prams.put("customname", customname);
			// An exact name in pub_customer wins, and the first row is used if several customers
			// share the name. The id arrives as a BigDecimal under the upper-case key CUSTOMID and
			// is narrowed to Long.
			List cuslist=dao.excuteSelect(sql, prams);
			if(cuslist!=null&&cuslist.size()>=1){
				Map cusmap=(Map) cuslist.get(0);
				BigDecimal customids=(BigDecimal) cusmap.get("CUSTOMID");
				if(customids!=null){
					Long customid=customids.longValue();
					inputSales.setCustomid(customid);
					Customer customer=(Customer) dao.findByPK(Customer.class, "customid",customid );
					inputSales.setCustomer(customer);
					message.append("客户信息匹配成功;");
				}
			}else{//未匹配到客户再去EXCEL_CUSTOM_TOERP中去查询
				// Fallback: the mapping's ERP name is searched in Customer by property, again
				// taking the first hit.
				sql="select e.seqid seqid,e.erpcustomname erpcustomname from EXCEL_CUSTOM_TOERP e where e.exccustomname=:exccustomname";
				Map params=new HashMap();
				params.put("exccustomname", customname);
				List ecxcuslist=dao.excuteSelect(sql, params);
				if(ecxcuslist!=null&&ecxcuslist.size()>0){
					Map excCusmap=(Map) ecxcuslist.get(0);
					String erpcustomname=(String) excCusmap.get("ERPCUSTOMNAME");
					List customerlsit=dao.findByProperty(Customer.class, "customname", erpcustomname);
					if(customerlsit!=null&&customerlsit.size()>0){
						Customer customer=(Customer) customerlsit.get(0);
						inputSales.setCustomer(customer);
						inputSales.setCustomid(customer.getCustomid());
						message.append("客户信息匹配成功;");
					}else{
						message.append("未匹配到客户信息;");
					}
				}else{
					message.append("未匹配到客户信息;");
				}
			}
			
			
			// Goods name, factory name and spec are all required. Unlike a customer mismatch, a
			// blank value here aborts the check.
			String goodsname=inputSales.getExcGoodsname();
			String factoryname=inputSales.getExcFactoryname();
			String goodstype=inputSales.getGoodstype();
			
			if(goodsname==null||goodsname.equals("")){
				throw new EOTException("ID为："+seqid+"的单据没有货品名称,无法校验！");
			}
			if(factoryname==null||factoryname.equals("")){
				throw new EOTException("ID为："+seqid+"的单据没有厂家名称,无法校验！");
			}
			if(goodstype==null||goodstype.equals("")){
				throw new EOTException("ID为："+seqid+"的单据产品规格,无法校验！");
			}
			// The factory must match by exact name before any goods lookup. Goods must then match
			// name, factory id and spec together.
			sql="select f.factoryid  factoryid from pub_factory f where f.factoryname=:factoryname ";
			Map fparams;
			fparams=new HashMap();
			prams.put("factoryname", factoryname);
			List faclist=dao.excuteSelect(sql, prams);
			if(faclist!=null&&faclist.size()>=1){
				Map facMap=(Map) faclist.get(0);
				BigDecimal factoryids=(BigDecimal) facMap.get("FACTORYID");
				if(factoryids!=null){
					Long factoryid=factoryids.longValue();
					sql="select g.goodsid goodsid   from pub_goods g where g.goodsname=:goodsname and g.factoryid=:factoryid and g.goodstype=:goodstype";
					Map goodsmap=new HashMap();
					goodsmap.put("goodsname", goodsname);
					goodsmap.put("factoryid", factoryid);
					goodsmap.put("goodstype", goodstype);
					List goodslist=dao.excuteSelect(sql, goodsmap);
					if(goodslist!=null&&goodslist.size()>=1){
						Map goodsMap=(Map) goodslist.get(0);
						BigDecimal goodsids=(BigDecimal) goodsMap.get("GOODSID");
						if(goodsids!=null){
							inputSales.setGoodsid(goodsids.longValue());
							inputSales.setFactoryid(factoryid);
							Goods goods=(Goods) dao.findByPK(Goods.class, "goodsid",goodsids.longValue());
							Factory factory=(Factory) dao.findByPK(Factory.class, "factoryid", factoryid);
							inputSales.setFactory(factory);
							inputSales.setGoods(goods);
							message.append("货品信息匹配成功;");
							
						}else{//没取到货品ID 
							message.append("未匹配到厂家信息,无法继续匹配货品信息;");
						}
					}else{//未匹配到货品信息从EXCEL_TO_ERPNAME中去取
						// The mapping fallback matches goods by ERP name only, ignoring factory
						// and spec, and takes the first hit. It leaves factoryid and factory
						// unset.
						sql="select e.seqid seqid,e.erpgoodsname erpgoodsname from EXCEL_TO_ERPNAME e where e.excgoodsname=:excgoodsname";
						Map params=new HashMap();
						params.put("excgoodsname", goodsname);
						List ecxglist=dao.excuteSelect(sql, params);
						if(ecxglist!=null&&ecxglist.size()>0){
							Map excGmap=(Map) ecxglist.get(0);
							String erpgoodsname=(String) excGmap.get("ERPGOODSNAME");
							List goodslists=dao.findByProperty(Goods.class,"goodsname",erpgoodsname );
							if(goodslists!=null&&goodslists.size()>0){
								Goods goods=(Goods) goodslists.get(0);
								inputSales.setGoods(goods);
								inputSales.setGoodsid(goods.getGoodsid());
								message.append("货品信息匹配成功;");
							}else{
								message.append("未匹配到货品信息;");
							}
						}
						else{
							message.append("未匹配到货品信息;");
						}
					}
				}else{//没取到厂家ID
					message.append("未匹配到厂家信息,无法继续匹配货品信息;");
				}
			}else{//没取到厂家id 
				message.append("未匹配到厂家信息,无法继续匹配货品信息;");
			}
			
			// The message holds one outcome per section. For example, a matched customer with
			// unmatched goods yields the customer success text followed by the goods failure text.
			inputSales.setEot_message(message.toString());
			Long customid=inputSales.getCustomid();
			Long goodsid=inputSales.getGoodsid();
			// noconverflag is 1 when either id is missing, the same condition under which
			// genSaOrder refuses the row.
			if(customid==null||goodsid==null){
				inputSales.setNoconverflag(1L);
			}else{
				inputSales.setNoconverflag(0L);
			}
			// The row is marked checked even when matching failed, so a second check is refused by
			// the flag test above.
			inputSales.setCheckflag(1L);
			dao.update(inputSales);
			return inputSales;
		} catch (Exception e) {
			// Validation exceptions keep their message for the caller. Any other error is printed
			// and replaced by a generic failure.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("数据检验失败");
		}
		
	}
	/**
	 * 传入ID的集合，生成销售订单
	 * @param entitys
	 * @return
	 * @throws Exception
	 */
	public List genSaOrder(List entitys)throws Exception{
		List resultlist=new ArrayList();
		try {
			List cangenlist=new ArrayList();
			// Each passed entity supplies only its seqid, and the row is re-read with a lock.
			// Already ordered or unmatched rows go straight to the result with eot_result -1 and
			// are not updated.
			for (int i = 0; i < entitys.size(); i++) {

			ExcelInputSales excelInputSales=(ExcelInputSales) entitys.get(i);
			Long seqid=excelInputSales.getSeqid();
			// An unknown seqid yields null here, and the following call ends in the generic
			// failure below.
			ExcelInputSales inputSales=(ExcelInputSales) dao.findByPKWithLock(ExcelInputSales.class, "seqid", seqid);
			Long gensaflag=inputSales.getGensaflag();
			if(gensaflag==null){
				gensaflag=0L;
			}
			if(gensaflag.longValue()==1L){
				inputSales.setEot_result(-1);
				inputSales.setEot_message("已生成订单无法再次生成!");
				resultlist.add(inputSales);
			}else{
				Long goodsid=inputSales.getGoodsid();
				Long customid=inputSales.getCustomid();
				if(goodsid==null||customid==null){
					inputSales.setEot_result(-1);
					inputSales.setEot_message("客户信息或货品信息没有匹配无法生成订单!");
					resultlist.add(inputSales);
				}else{
					cangenlist.add(inputSales);
				}
			}
			}
			// Distinct customer ids are collected in order of first appearance, so orders are
			// created in input order.
			List customidlist=new ArrayList();
			for(int k=0;k<cangenlist.size();k++){
				ExcelInputSales inputSales=(ExcelInputSales) cangenlist.get(k);
				Long customid=inputSales.getCustomid();
				if(!customidlist.contains(customid)){
					customidlist.add(customid);
				}
			}
			//找出符合条件的列表的客户ID，根据客户ID转成每个用户的订单信息列表key为客户ID value为list
			Map map=new HashMap();
			for(int j=0;j<customidlist.size();j++){
				List list=new ArrayList();
				Long customid=(Long) customidlist.get(j);
				for(int h=0;h<cangenlist.size();h++){
					ExcelInputSales inputSales=(ExcelInputSales) cangenlist.get(h);
					Long customids=inputSales.getCustomid();
					if(customid.equals(customids)){
						list.add(inputSales);
					}
				}
				map.put(customid, list);
			}
			for(int t=0;t<customidlist.size();t++){//根据用户ID循环
				Long customid=(Long) customidlist.get(t);
				// All orders in one call use the current server entry.
				Long entryid=getErpServerEntry().getEntryid();
				List list=(List) map.get(customid);
				SalesOrder salesOrder=new SalesOrder();
				salesOrder.setUsestatus(PubConstant.saOrderConstant.TMPED);
				salesOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				salesOrder.setEntryid(entryid);
				salesOrder.setInputmanid(getErpServerUser().getEmployeeId());
				salesOrder.setCredate(dao.getServerSysDate());
				salesOrder.setComefrom(2L);
				// The entry-customer link for this entry and customer, if present, supplies the
				// settlement type and the first listed saler and department. Otherwise these stay
				// unset.
				String sql=new StringBuilder().append("select e.entrycustomerid  id from  pub_entry_customer e where e.entryid=")
				.append(getErpServerEntry().getEntryid()).append(" ")
				.append("and e.customid=").append(customid).toString();
				List eclist=dao.excuteSelect(sql);
				if(eclist!=null&&eclist.size()>0){
					Map ecmap=(Map) eclist.get(0);
					BigDecimal id=(BigDecimal) ecmap.get("ID");
					if(id!=null){
						EntryCustomer entrycustomer=(EntryCustomer) dao.findByPK(EntryCustomer.class, "entrycustomerid", id.longValue());
						Long settletypeid=entrycustomer.getSettletypeid();
						if(settletypeid!=null){salesOrder.setSettletypeid(settletypeid);}
						List salerlist=dao.findByProperty(CustomSaler.class, "entrycustomerid", id.longValue());
						if(salerlist!=null&&salerlist.size()>0){
							CustomSaler customSaler=(CustomSaler) salerlist.get(0);
							Long salerid=customSaler.getSalerid();
							Long salerdeptid=customSaler.getSalerdeptid();
							salesOrder.setSalerid(salerid);
							salesOrder.setSalesdeptid(salerdeptid);;
						}
					}
				}
				// Fixed header values are applied. All dates, including the valid begin and end
				// dates, take the server date.
				salesOrder.setSa_mode(1L);
				salesOrder.setFix_mode(1L);
				salesOrder.setApproveflag(0L);
				salesOrder.setAssessdate(dao.getServerSysDate());
				salesOrder.setValidbegindate(dao.getServerSysDate());
				salesOrder.setValidenddate(dao.getServerSysDate());
				salesOrder.setSigndate(dao.getServerSysDate());
				salesOrder.setFmid(0L);
				salesOrder.setExchange(BigDecimal.ONE);
				salesOrder.setContype(PubConstant.saConType.INTERNET);
				salesOrder.setTranmethod(7L);
				salesOrder.setInvtype(1L);
				salesOrder.setCustomid(customid);
				// The header is saved before the detail loop, which copies its conid and
				// reqprintquflag onto each detail.
				dao.save(salesOrder);
				
				
				for(int r=0;r<list.size();r++){
					ExcelInputSales inputSales=(ExcelInputSales) list.get(r);
					Long goodsid=inputSales.getGoodsid();
					BigDecimal goodsqty=inputSales.getGoodsqty();
					BigDecimal unitprice=inputSales.getUnitprice();
					SalesOrderDtl salesOrderDtl=new SalesOrderDtl();
					salesOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
					salesOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					salesOrderDtl.setConid(salesOrder.getConid());
					salesOrderDtl.setDiscount(BigDecimal.ONE);
					salesOrderDtl.setReqprintquflag(salesOrder.getReqprintquflag());
					salesOrderDtl.setGoodsqty(goodsqty);
					salesOrderDtl.setGoodsid(goodsid);
					salesOrderDtl.setUnitprice(unitprice);
					// The price lookup supplies only priceid. The unit price comes from the
					// spreadsheet row.
					SaGoodsPriceResult saprice=this.getSaGoodsPrice(customid, goodsid, entryid, null);
					if(saprice!=null){
						salesOrderDtl.setPriceid(saprice.getPriceid());
					}
					// Only the first GoodsUnit is used. Without one, the pack size, use unit and
					// use quantity stay unset.
					List gunitlist=dao.findByProperty(GoodsUnit.class, "goodsid", goodsid);
					if(gunitlist!=null&&gunitlist.size()>0){
						GoodsUnit goodsUnit=(GoodsUnit) gunitlist.get(0);
						salesOrderDtl.setUsepacksize(goodsUnit.getBaseunitqty());
						salesOrderDtl.setGoodsuseunit(goodsUnit.getGoodsunit());
						// Use quantity is goodsqty divided by the base unit quantity, rounded half
						// up to a whole number; 25 with a base of 10 gives 2.5, which becomes 3. A
						// zero base quantity throws and ends in the generic failure.
						salesOrderDtl.setGoodsuseqty(goodsqty.divide(goodsUnit.getBaseunitqty(),0,BigDecimal.ROUND_HALF_UP));
					}
					List gooddtllist=dao.findByProperty(GoodsDetail.class, "goodsid", goodsid);
					if(gooddtllist!=null&&gooddtllist.size()>0){
						GoodsDetail goodsDetail=(GoodsDetail) gooddtllist.get(0);
						salesOrderDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					}
					dao.save(salesOrderDtl);
					// Each row is marked ordered and updated right after its detail is saved,
					// which is what blocks a second run for it.
					inputSales.setEot_result(0);
					inputSales.setEot_message("生成订单成功");
					inputSales.setGensaflag(1L);
					dao.update(inputSales);
					resultlist.add(inputSales);
				}
			}
			return resultlist;
		} catch (Exception e) {
			// Messages such as the price failure pass through unchanged. Other errors become a
			// generic order failure.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("生成销售订单失败");
		}
		
	}
	/**
	 * 调用取价接口根据当前传入的客户ID等去取价
	 * @param customid
	 * @param goodsid
	 * @param entryid
	 * @param agentid
	 * @return
	 * @throws Exception
	 */
	public SaGoodsPriceResult getSaGoodsPrice(Long customid, Long goodsid,
			Long entryid, Long agentid) throws Exception{
		try {
			// The implementation takes the entry id before the goods id, unlike this method's own
			// parameter order.
			SaGoodsPriceResult saGoodsPriceResult=saGoodsPriceImpl.getSaGoodsPrice(customid, entryid, goodsid, agentid);
			// When the lookup fails, the price type whose wholeresaleflag is 12 is substituted.
			// The result is marked succeeded with a null price and an empty message. If no such
			// type exists, the failed result is returned unchanged and its priceid is still copied
			// by genSaOrder.
			if(!saGoodsPriceResult.isSucceed()){//取价失败时使用wholeresaleflag为12的价格类型
				String sql="select t.priceid,t.opcode,t.pricename from pub_price_type t where t.wholeresaleflag =12";
				Map<String, Object >bidpriceMap=this.selectOne(sql);
				if(bidpriceMap!=null){
					BigDecimal priceid=(BigDecimal)getMapValue(bidpriceMap, "priceid");
					if(priceid!=null){
						// The BigDecimal is converted through its string form, so a value with a
						// fractional part throws and is reported as a price failure.
						Long l_priceid=Long.parseLong(priceid.toString());
						String priceopcode=(String)getMapValue(bidpriceMap, "opcode");
						String pricename=(String)getMapValue(bidpriceMap, "pricename");
						saGoodsPriceResult.setPriceid(l_priceid);
						saGoodsPriceResult.setPriceopcode(priceopcode);
						saGoodsPriceResult.setPricename(pricename);
						saGoodsPriceResult.setPrice(null);
						saGoodsPriceResult.setSucceed(true);
						saGoodsPriceResult.setMsg("");
					}
				}
			}
			return saGoodsPriceResult;
		} catch (Exception e) {
			e.printStackTrace();
			// Errors are logged. EOTExceptions keep their message, and anything else becomes a
			// generic price failure.
			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("取价失败");

			}
		}
	}
}
