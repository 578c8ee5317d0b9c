/*
 * Turns one confirmed direct-sales ticket, whose goods stay in the factory-held storage, into the
 * whole chain of purchase and sales records, and can unwind that chain again. genbill checks the
 * header and then runs the stages in a fixed order: purchase order (genSuCon), lots (genAllLot),
 * receiving check (genStrg), purchase document with stock-in, batch and voucher rows (genSu), then
 * sales shipping with stock-out, dispatch and settlement (genSa). Each stage writes the ids it
 * created back onto the DirectSalesDtl row, and later stages reload that row to read them, for
 * example the purchase order line id in genStrg and the batch id in genSa. backgenbill reads the
 * same ids to delete the records through deleteSaCon, deleteSa and deleteSu, then clears them.
 * gensacon, which genbill does not call, builds the sales order and the SaCon2Dtl links that
 * deleteSaCon looks for. Between calls the class keeps no state beyond the injected DAO and
 * services.
 */
package com.meldavan.scm.sa.base.directsales.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudoc.service.SuDocService;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.suhandle.service.SuHandleService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("directSalesDtlService")
@Transactional
public class DirectSalesDtlService extends SaService {
	static Logger logger = Logger.getLogger(DirectSalesDtlService.class);

	/**
	 * DAO used for every read and write in this class, set through setDao from the
	 * directSalesDtlDao bean. Methods reach it both through getDao() and through the field itself,
	 * and both give the same instance.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("suHandleService")
	private SuHandleService suHandleService;
	
	/**
	 * Takes over the follow-up purchase and sales work that genSu and genSa hand off: order
	 * execution, reference prices, base costing price, goods relation rows, customer last price
	 * and batch exam price.
	 */
	@Autowired
	@Qualifier("suDocService")
	private SuDocService suDocService;

	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection, so the container fills the dao field before any business method can run.
	 */
	@Autowired
	@Qualifier("directSalesDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * 生成采购流程单据
	 * @param directSalesDtls
	 * @param sa_model
	 * @param newSuPrice
	 * @param newSaPrice
	 * @param genGoodsRes
	 * @throws Exception 
	 */
	public void genbill(List<DirectSalesDtl> directSalesDtls,Long sa_model,String newSuPrice,String newSaPrice,String genGoodsRes) throws Exception {
		DirectSales directSales = null;
		try {
			//默认配送模式为1
			if(sa_model==null) sa_model = 1L;
			// Only the first row is read for the header id, and every row in the list is taken to
			// belong to that header. An empty list makes get(0) throw, and the catch below turns
			// that into the generic failure message.
			DirectSalesDtl directSalesDtl = directSalesDtls.get(0);
			Long docid = directSalesDtl.getDocid();
			directSales = (DirectSales) getDao().findByPK(DirectSales.class, "docid", docid);
			// A missing header stops the run before anything is written.
			if (directSales == null) {
				throw new EOTException("没有找到总单ID为" + docid + "的存厂直拨开票数据");
			}
			
			//核对是否可以生成采购订单
			Long usestatus = directSales.getUsestatus();
			// The header's entry id is passed to genSuCon and genStrg. genSu and genSa reload the
			// header and read the entry id themselves.
			Long entryid = directSales.getEntryid();
			if (usestatus != ErpBaseUsestatus.FORMAL)
				throw new EOTException("总单不是确定状态，不能执行存厂直拨开票！");
			// Storage is only checked for existence here. genSuCon loads it again to take its
			// physical store id.
			Long storageid = directSales.getStorageid();
			Storage storage = (Storage)getDao().findByPK(Storage.class,"storageid",storageid);
			if(storage==null){
				throw new EOTException("没有找到ID为"+storageid+"的保管账信息！");
			}			
			// Placeholders: if genSuCon returned null, this empty header has no suconid, and the
			// check below rejects it.
			SuConDoc suConDoc = new SuConDoc();
			List<SuConDtl> suConDtlList = new ArrayList<SuConDtl>();
			
			Map suConMap = genSuCon(entryid,directSales,directSalesDtls); //生成采购订单
			if(suConMap != null){
				suConDoc = (SuConDoc) suConMap.get("suConDoc");	
				suConDtlList = (List<SuConDtl>) suConMap.get("suConDtlList");	
			}
			// Makes sure the order header was saved (save assigns suconid) and at least one order
			// line came back before the later stages build on them.
			if (suConDoc == null || suConDoc.getSuconid() == null || suConDtlList == null || suConDtlList.size() <= 0) {
				throw new EOTException("生成采购订单失败");
			}
			
			// Lots must exist before the receiving and purchase stages, because both reload each
			// detail row and copy its lotid. genAllLot writes new lot ids back to the rows.
			genAllLot(directSalesDtls);
			
			// Receiving needs the sucondtlid that genSuCon stored on each row. genSu then creates
			// the batch that genSa reads from the same rows, so these three calls must keep this
			// order.
			genStrg(entryid,docid,directSalesDtls);
		
			genSu(docid,directSalesDtls,newSuPrice,genGoodsRes);
			
			// sa_model is 1 by default, which makes genSa settle the sales at once. Any other
			// value leaves pending-settlement rows instead.
			genSa(docid,directSalesDtls,sa_model,newSaPrice);
			
			//明细都生成 更新状态为已生成
			for(int i=0;i<directSalesDtls.size();i++){
				// finishflag becomes 1 only after every stage has finished for all rows.
				// backgenbill sets it back to 0.
				DirectSalesDtl directSalesDtl2 = directSalesDtls.get(i);			
				directSalesDtl2.setFinishflag(1L);			
				getDao().update(directSalesDtl2);	
			}	
		}  catch (Exception e) {
			// EOTException messages from the stages pass through unchanged. Any other exception,
			// such as a NullPointerException from a missing row, is replaced by the generic
			// message and its cause is dropped.
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("存厂直拨开票失败");			
		}
	}
	
	
	/**
	 * 生成采购订单
	 * @param entryid
	 * @param directSales
	 * @param directSalesDtls
	 * @return
	 * @throws Exception 
	 */
	public Map genSuCon(Long entryid,DirectSales directSales,List<DirectSalesDtl> directSalesDtls) throws Exception {
		// Returned to genbill, which reads the keys "suConDoc" and "suConDtlList". The list is
		// only put in after all lines have been made.
		Map suconMap = new HashMap();
		SuConDoc suConDoc = null;
		SuConDtl sucondtl = null;
		Long directdtlid = null;
		Long docid = directSales.getDocid();
		Long supplyid = directSales.getSupplyid();
		Long supplyagentid = directSales.getSupplyagentid();
		Long storageid = directSales.getStorageid();
		// The order header's store is the storage's physical store. A missing storage row makes
		// this throw before anything is saved.
		Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		Long storerid = storage.getPhystoreid();
		// Without a supplier on the ticket header no order is made, and the run stops with the
		// supplier error.
		if(supplyid!=null){
			Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", supplyid);
			Long fmid = supplyer.getFmid();
			Long importflag = supplyer.getImportflag();
			String supplyname = supplyer.getSupplyname();
			
			//自动生成采购的总单
			suConDoc = genSuconDoc(storerid, supplyid, supplyname, supplyagentid,importflag,entryid,fmid);
			// The header is already saved at this point, so an empty detail list below throws
			// after the header exists.
			suconMap.put("suConDoc", suConDoc);
			if(directSalesDtls != null && directSalesDtls.size() > 0){
				List<SuConDtl> suConDtlList = new ArrayList<SuConDtl>();
				for (int k = 0; k < directSalesDtls.size(); k++) {
					DirectSalesDtl directSalesDtl = directSalesDtls.get(k);
					directdtlid = directSalesDtl.getDtlid();
					BigDecimal goodsqty = directSalesDtl.getGoodsqty();
					BigDecimal unitprice = directSalesDtl.getSuprice();
					Long goodsid = directSalesDtl.getGoodsid();
					// A missing quantity or price counts as zero, so the line total becomes zero
					// instead of failing. The total is rounded to two places, e.g. 4 × 12.50 =
					// 50.00.
					if(goodsqty==null){goodsqty = BigDecimal.ZERO;}
					if(unitprice==null){unitprice = BigDecimal.ZERO;}
					BigDecimal total_line = DecimalHelper.multi(goodsqty,unitprice,2);
					
					//根据建档环节查询税率等附加信息
					BigDecimal customstax = null;
					BigDecimal supplytaxrate = null;
					Long supplyerid= null;
					Long deptid = null;
					String goodsunit = "";
					// Tax rates and the supply officer come from the entry-goods row for this
					// goods and entry. If several rows match, the loop leaves the values of the
					// last one.
					Map map = new HashedMap();
					map.put("goodsid", goodsid);
					map.put("entryid", entryid);
					List model = getDao().findByParamMaps(EntryGoods.class, map);	
					if(model!=null&&model.size()>0){
						for (int h = 0; h < model.size(); h++) {
							EntryGoods entrygoods = (EntryGoods) model.get(h);
							supplytaxrate = entrygoods.getSupplytaxrate();// 增值税
							supplyerid = entrygoods.getSupplyerid(); //供货专员	
							if(supplyerid!=null){
								// The supply officer's employee row gives the line's department,
								// so that employee must exist whenever supplyerid is set.
								Employee supplyerMan = (Employee)getDao().findByPK(Employee.class,"employeeId", supplyerid);
								deptid = supplyerMan.getDeptid();			 				
							}
							customstax = entrygoods.getCustomstax();
							// Missing rates fall back to zero. The customs amount computed below
							// then equals the line total when no customs rate is set: 50.00/(1+0)
							// = 50.00, while a rate of 0.25 gives 50.00/1.25 = 40.00.
							if(customstax==null){customstax = BigDecimal.ZERO;}
							if(supplytaxrate==null){supplytaxrate = BigDecimal.ZERO;}
						}
					}					
					//关税额  = 商品行总金额/(1+关税率)
					BigDecimal customsmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, customstax), 2);
					//供应商参考价格
					BigDecimal[] refprice = null;
					// Reference prices default to zero, so the order line never stores null for
					// them.
					BigDecimal lowestprice = BigDecimal.ZERO;
					BigDecimal lastprice = BigDecimal.ZERO;
					BigDecimal supplylastprice = BigDecimal.ZERO;
					try {
						// The lookup by entry, goods and supplier id returns an array: index 0 is
						// the lowest price, 1 the last price and 2 the supplier's last price.
						// Nulls become zero, and any failure is rethrown with the cause's message.
						refprice = getRefSuPrice(entryid,goodsid,supplyid);
						lowestprice = refprice[0]; 
						if (lowestprice == null)lowestprice = BigDecimal.ZERO;
						lastprice = refprice[1]; 
						if (lastprice == null)lastprice = BigDecimal.ZERO;
						supplylastprice = refprice[2];
						if (supplylastprice == null)supplylastprice = BigDecimal.ZERO;
					} catch (Exception e) {
						e.printStackTrace();
						throw new EOTException("查询货品对应价格参考信息时出错:"+e.getMessage());
					} 					
					// 付款方式	付款期限	协议单标志	采购定义的单据
					Long agreedocflag = 0L;//是否需要供应商品种协议单
					// Every generated line carries payment method 0, payment limit 0, no agreement
					// flag and no agreement document.
					Long paymethod = 0L;// 付款方式	
					Long paylimit = 0L; // 付款期限	
					Long agreementid = null; //采购定义的单据
					sucondtl = genSuconDtl(suConDoc,goodsid,goodsqty,supplyerid,deptid,unitprice,total_line,
							goodsunit,supplytaxrate,customstax,customsmoney,lowestprice,lastprice,supplylastprice, 
							paymethod,paylimit,agreedocflag,agreementid);
					//	更新采购订单总数和总额
					String sql = "update  bms_su_con_doc set total = nvl(total,0 )+ nvl(:total_line,0),"
							+ "dtl_lines=nvl(dtl_lines,0)+1,memo='由存厂直拨开票"+docid+"生成'"
							+ " where suconid=:suconid";
					Map params = new HashMap();
					params.put("total_line",total_line);		
					params.put("suconid",suConDoc.getSuconid());
					getDao().excuteUpdate(sql,params);
					//更新指标表,把生成采购订单的id和细单id都传给指标表
					directSalesDtl.setSucondocid(suConDoc.getSuconid());
					directSalesDtl.setSucondtlid(sucondtl.getSucondtlid());
					getDao().update(directSalesDtl);
					suConDtlList.add(sucondtl);
				}
				suconMap.put("suConDtlList", suConDtlList);
			} else {
				// Reached only when the detail list is null or empty.
				throw new EOTException("细单ID("+directdtlid+"),没有找到相关存厂直拨开票细单信息！");
				
			}
		}else {
			// Reached when the ticket header has no supplier id, so the message shows null.
			throw new EOTException("供应商("+supplyid+"),没有找到相关信息！");
			
		}
		return suconMap;
	}
	
	
	 /**
     * 获取供货商品参考价
     * 
     * @param entry
     * @param goods
     * @return BigDecimal[]
     * 0:lowestprice,1:lastprice,2:供货商补充表中的lastprice
     * @throws Exception 
     */
    private BigDecimal[] getRefSuPrice(Entry entry, Goods goods) throws Exception {
        BigDecimal[] refprice = new BigDecimal[3];
        try {
            /**
             * 1.先查商品采购参考价基本表,所对应的最低采购价和最近采购价
             * 2.再查对应供货商品参考价格供货商补充表(goods_supricesupply)中所对应的最近采购价
             */
            Map pramsMap = new HashMap();
            pramsMap.put("goods", goods);
            pramsMap.put("entry", entry);
            List modellist = getDao().findByParamMaps(GoodsSuPrice.class, pramsMap);
            for (int z = 0; z < modellist.size(); z++) {
                GoodsSuPrice goodsSuPrice = (GoodsSuPrice) modellist.get(z);
                if (modellist.size() == 0) {
                    refprice[0] = null;
                    refprice[1] = null;
                } else {
                    refprice[0] = goodsSuPrice.getLowestprice();
                    refprice[1] = goodsSuPrice.getLastprice();
                }
                Map pramsMaps = new HashMap();
                pramsMaps.put("goodsid", goods.getGoodsid());
                pramsMaps.put("entryid", entry.getEntryid());
                List model = getDao().findByParamMaps(GoodsSupriceSupply.class, pramsMaps);
                for (int z1 = 0; z1 < modellist.size(); z1++) {
                    GoodsSupriceSupply goodsSupriceSupply = (GoodsSupriceSupply) model.get(z);
                    if (model.size() == 0) {
                        refprice[2] = null;
                    } else {
                        refprice[2] = goodsSupriceSupply.getLastprice();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new EOTException("查询货品对应价格参考信息时出错！~");
        }
        return refprice;

    }


	/**
	 * 生成采购订单总单
	 * @param storerid
	 * @param supplyid
	 * @param supplyname
	 * @param supplyagentid
	 * @param importflag
	 * @param entryid
	 * @param fmid
	 * @return
	 * @throws Exception 
	 */
	public SuConDoc genSuconDoc(Long storerid, Long supplyid, String supplyname, Long supplyagentid,
			Long importflag, Long entryid, Long fmid) throws Exception {
		SuConDoc suConDoc = new SuConDoc();
		try {
			suConDoc.setStorerid(storerid); //门店
			suConDoc.setSupplyid(supplyid); //供应商
			suConDoc.setSupplyname(supplyname);
			suConDoc.setAgentid(supplyagentid); //供应商业务员
			suConDoc.setImportflag(importflag); //进口标志
			suConDoc.setEntryid(entryid);
			suConDoc.setFmid(fmid);
			// With no currency id, the header uses currency 0 at exchange rate 1. A given currency
			// keeps its id, and the exchange rate stays unset.
			if(fmid==null){
				suConDoc.setFmid(0L);
				suConDoc.setExchange(BigDecimal.ONE);
			}
			// Creation, signing and start of validity all use the database server time. The
			// arrival date comes from getServerDate.
			suConDoc.setCredate(getDao().getServerSysDate());
			suConDoc.setSourcetype(1L);
			suConDoc.setSigndate(getDao().getServerSysDate());
			// Saved as a direct-sales order in initial status. Nothing in this class advances that
			// status.
			suConDoc.setContracttype(SuContracttype.DIRECTSALES_ORDER); //直拨采购订单
			suConDoc.setAgentflag(0L);
			suConDoc.setValidbegdate(getDao().getServerSysDate()); //生效日期 
			suConDoc.setUsestatus(SuConUsestatus.INITIAL); //采购订单状态
			// The input person is the current server user, not the ticket's input person that the
			// other stages use.
			suConDoc.setInputmanid(getErpServerUser().getEmployeeId());
			suConDoc.setArrivedate(getServerDate());
			// Saving assigns suconid, which both genSuconDtl and the header update SQL in genSuCon
			// need.
			getDao().save(suConDoc);
		} catch (Exception e) {
			// Any failure, including a missing server user, is printed and replaced by the generic
			// header failure.
			e.printStackTrace();
			throw new EOTException("生成采购订单总单失败");
		}
		return suConDoc;
	}


	/**
	 * Builds and saves one order line from values genSuCon already computed, with no pricing of
	 * its own. When the goods has a base unit, that unit becomes the line's use unit and the use
	 * quantity is goodsqty unchanged, which means a conversion factor of 1.
	 */
	public SuConDtl genSuconDtl(SuConDoc suConDoc, Long goodsid, BigDecimal goodsqty, Long supplyerid, Long deptid,
			BigDecimal unitprice, BigDecimal total_line, String goodsunit, BigDecimal supplytaxrate, 
			BigDecimal customstax,BigDecimal customsmoney,BigDecimal lowestprice, BigDecimal lastprice,
			BigDecimal supplylastprice, Long paymethod, Long paylimit, Long agreedocflag, Long agreementid) throws Exception {
		try {
			//查出基本单位
			GoodsUnit baseunit = getGoodsBaseUnitByGoodsid(goodsid);
			SuConDtl sucondtl = new SuConDtl();
			sucondtl.setSuconid(suConDoc.getSuconid());
			
			sucondtl.setGoodsid(goodsid); //商品id	
			sucondtl.setSupplyerid(supplyerid); //供货专员
			sucondtl.setDeptid(deptid); //归属部门
			sucondtl.setGoodsqty(goodsqty);//数量
			sucondtl.setTaxrate(supplytaxrate);//增值税
	        sucondtl.setUnitprice(unitprice);
	        sucondtl.setTotal_line(total_line);
	       	sucondtl.setCustomstax(customstax);//关税
	       	sucondtl.setCustomsmoney(customsmoney); //关税额
	        sucondtl.setLastprice(lastprice);//最近采购价
	       	sucondtl.setLowestprice(lowestprice);//最低采购价
         	sucondtl.setSupplylastprice(supplylastprice);//供应商最近采购价
			sucondtl.setPaymethod(paymethod); //付款方式
			sucondtl.setPaylimit(paylimit); //付款期限
			sucondtl.setAgreedocflag(agreedocflag);//是否需要供应商品种协议单
			sucondtl.setAgreementid(agreementid);//采购定义的单据
			// Without a base unit, the use unit and use quantity stay unset.
			if(baseunit!=null){ //基本单位
				sucondtl.setGoodsuseunit(baseunit.getGoodsunit());					
				sucondtl.setGoodsuseqty(goodsqty);
			}	
			// The line starts in the same initial status as its header.
			sucondtl.setUsestatus(SuConUsestatus.INITIAL);
			sucondtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			dao.save(sucondtl);
			return sucondtl;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("生成采购订单细单失败");
		}		
	}
	
	
	/**
	 * 自动生成批号，验证批号
	 * @param directSalees
	 * @throws Exception 
	 */
	public void genAllLot(List<DirectSalesDtl> directSalees) throws Exception {
		// Rows are handled one at a time. If genNewLot fails, the loop stops, and the new lot ids
		// of earlier rows have already been updated.
		for(int i=0;i<directSalees.size();i++){
			DirectSalesDtl directSalesDtl = directSalees.get(i);
			Long directdtlid = directSalesDtl.getDtlid();
			List dtlmodel = getDao().findByProperty(DirectSalesDtl.class, " dtlid", directdtlid);	
			if(dtlmodel == null || dtlmodel.size() < 0){
				throw new EOTException("细单ID("+directdtlid+"),没有找到相关存厂直拨开票细单信息！");
			}
			
			Long goodsid = directSalesDtl.getGoodsid();
			Long lotid = directSalesDtl.getLotid();
			String lotno =directSalesDtl.getLotno();
			Date proddate = directSalesDtl.getProddate();
			Date invaliddate = directSalesDtl.getInvaliddate();
			
			//如果开票数据中的批号id没有值，则自动生成新的批号
			if(lotid == null) {
				// Only rows with no lotid get one. A lotid already on the row is kept without
				// checking it against the goods or the dates.
				lotid = genNewLot(goodsid, lotno, proddate, invaliddate);//生成新的批号
				directSalesDtl.setLotid(lotid);
				// Persisted so that genStrg, genSu and genSa, which all reload the row, see the
				// lot.
				getDao().update(directSalesDtl);
			}
 		
		}
		
	}

    /**
     * Returns the lot id for this goods, lot number, production date and expiry date. An existing
     * lot that matches all four, with dates compared at day level, is reused; otherwise a new lot
     * row is created.
     */
    private Long genNewLot(Long goodsid, String lotno, Date proddate, Date invaliddate) throws Exception {
    	// The kill lot number and the lot group number are never filled, so new lots store them as
    	// null.
    	String killlotno = null;
    	String lotsortno = null;
        Long lotid = null;
        String exsql = "select *  from bms_lot_def a " +
        		"where a.goodsid = :goodsid " +
        		" and a.lotno = :lotno " +
        		"  and a.proddate = trunc(to_date(:proddate, 'yyyy-mm-dd hh24:mi:ss')) " +
        		" and a.invaliddate = trunc(to_date(:invaliddate, 'yyyy-mm-dd hh24:mi:ss'))";
        Map map = new HashedMap();
        map.put("goodsid", goodsid);
        map.put("lotno", lotno);
        map.put("proddate", proddate);
        map.put("invaliddate", invaliddate);   
        //存在 就取出批号id
        List<Map> lotList = getDao().excuteSelect(exsql,map);
        // The raw SQL row is a map whose numeric column comes back as BigDecimal, hence the
        // conversion through its string form to Long. Only the first match is used.
        if (lotList != null && lotList.size() > 0 && lotList.get(0) != null) {
            Map lotMap = (Map) lotList.get(0);
            BigDecimal b_lotid = (BigDecimal) getMapValue(lotMap, "lotid");
            lotid = Long.parseLong(b_lotid.toString());
            return lotid;
        }
        map = new HashedMap(); 
        map.put("goodsid", goodsid);
        map.put("lotno", lotno); 
        //同批同货品,不同有效期,就直接提示错误
        List lotnoList = getDao().findByParamMaps(LotNumber.class, map);
        // The same goods and lot number with any other dates is refused, so one goods never gets a
        // second date pair under the same lot number.
        if (lotnoList != null && lotnoList.size() > 0) {
            throw new EOTException("该货品已经存在一个相同的批号名但有效期不一样，无法生成新批号。请修改批号名后重新生成！");
        } else {
        	// Approval and registration numbers come from the goods. The factory name is copied
        	// only when the goods' factory row exists.
        	Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
          	Long factoryid = goods.getFactoryid();
        	Factory factory = (Factory)getDao().findByPK(Factory.class, "factoryid", factoryid);
        	String approvedocno = goods.getApprovedocno();
          	String registdocno = goods.getRegistdocno();

            LotNumber lotNumber = new LotNumber();
            
            lotNumber.setLotno(lotno); //批号
            lotNumber.setKilllotno(killlotno);//杀菌批号
            lotNumber.setGoodsid(goodsid);
            lotNumber.setProddate(proddate);
            lotNumber.setInvaliddate(invaliddate);
            lotNumber.setLotsortno(lotsortno); //批号归类
            lotNumber.setApprovedocno(approvedocno); //批准文号 
            lotNumber.setRegistdocno(registdocno); //注册证号 
            if (factory != null) {
                lotNumber.setFactoryname(factory.getFactoryname()); 
            }
            lotNumber.setCredate(getDao().getServerSysDate());
            // New lots start with use status 0 and saved status.
            lotNumber.setUsestatus(0L);
            lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
            getDao().save(lotNumber);
            
            // The id assigned by save is returned, and genAllLot stores it on the ticket line.
            return lotNumber.getLotid();
        }
    }
	
	
	
	/**
	 * 生成采验单
	 * @param entryid
	 * @param docid 存厂直拨开票总单ID
	 * @param directSalees
	 * @throws Exception 
	 */
	public void genStrg(Long entryid, Long docid, List<DirectSalesDtl> directSalees) throws Exception {
		 // Every error leaves this method as an EOTException: its own messages pass through, and
		 // all others become the receiving failure message.
		 try {
			CheckDoc checkDoc = null;
			Long supplyid = null;
			Long companyid = null;
			Long inputmanid = null;
			SuConDtl suConDtl = null;
			Long directdtlid = null;
			Long storageid = null;
			Long storerid = null;
			CheckDtl checkDtl = null;
			Long posid = null;
			Long supplyagentid = null;
			//生成采验单
			List docmodel = getDao().findByProperty(DirectSales.class, "docid", docid);
			for(int i=0;i<docmodel.size();i++){
				DirectSales directSales = (DirectSales) docmodel.get(i);
				if(docmodel!=null&&docmodel.size()>0){
					inputmanid = directSales.getInputmanid();
					supplyid = directSales.getSupplyid(); //供应商
					supplyagentid = directSales.getSupplyagentid(); //供应商业务员
					storageid = directSales.getStorageid();
					posid = directSales.getPosid();
					// A storage id is required. When the storage row itself is missing, storerid
					// stays null instead of failing.
					if(storageid==null){
						throw new EOTException("没有找到相关信息！");
					}
					Storage storage = (Storage)getDao().findByPK(Storage.class,"storageid",storageid);				
					if(storage!=null){
						 //取保管账对应的物理库房
	                    storerid = storage.getPhystoreid();
					}	
					// The supplier must exist, although only its id is passed on to the check
					// header.
					Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", supplyid);
					if(supplyer==null){
						throw new EOTException("供应商("+supplyid+"),没有找到相关信息！");
					}
					//生成采验单表头
					checkDoc = genStrgDoc(supplyid,supplyagentid,inputmanid,entryid,storerid);
				}
				// Each detail is reloaded by id, so the sucondtlid and lotid written by earlier
				// stages are present even when the caller's objects are stale.
				for (int k = 0; k < directSalees.size(); k++) {
					DirectSalesDtl directSalesDtl = directSalees.get(k);
					directdtlid = directSalesDtl.getDtlid();		
					directSalesDtl = (DirectSalesDtl) getDao().findByPK(DirectSalesDtl.class, "dtlid", directdtlid);
					if(directSalesDtl==null){
						throw new EOTException("细单ID("+directdtlid+"),没有找到相关存厂直拨开票细单信息！");						
					}
					Long goodsid = directSalesDtl.getGoodsid();
					BigDecimal goodsqty = directSalesDtl.getGoodsqty();
					BigDecimal unitprice = directSalesDtl.getSuprice();// 单价
					// A null price becomes zero. The goods quantity is passed on as stored, null
					// included.
					if(unitprice==null){unitprice=BigDecimal.ZERO;}
					Long goodsstatusid = directSalesDtl.getGoodsstatusid();//货品状态
					Long goodsdtlid = directSalesDtl.getGoodsdtlid();//使用包装Id
	                BigDecimal goodsuseqty = directSalesDtl.getGoodsuseqty();
	                // A null use quantity becomes zero, which gives a pack quantity of 0.00 in
	                // genStrgDtl.
	                if(goodsuseqty==null){goodsuseqty=BigDecimal.ZERO;}
					//获取采购订单细单
					suConDtl = (SuConDtl) getDao().findByPK(SuConDtl.class, "sucondtlid",directSalesDtl.getSucondtlid());


					//供应商参考价格  最低采购价  最近采购价  供应商补充表中的最近采购价
					BigDecimal[] refprice = null;
					// Same reference price lookup as in genSuCon, with indices 0 to 2 read and
					// nulls turned to zero.
					BigDecimal lowestprice = null;
					BigDecimal lastprice = null;
					BigDecimal supplylastprice = null;
					try {
						refprice = getRefSuPrice(entryid,goodsid,supplyid);
						lowestprice = refprice[0]; if (lowestprice == null)lowestprice = BigDecimal.ZERO;
						lastprice = refprice[1];if (lastprice == null)lastprice = BigDecimal.ZERO;
						supplylastprice = refprice[2];if (supplylastprice == null)supplylastprice = BigDecimal.ZERO;
					} catch (Exception e) {
						e.printStackTrace();
						throw new EOTException("查询货品对应价格参考信息时出错:"+e.getMessage());
					} 
					
					// The lot comes from genAllLot. No batch exists yet, because creNewBatch runs
					// later in genSu, so the check line gets none.
					Long lotid = directSalesDtl.getLotid(); //批号ID
					Long batchid = null; //批次id
					
                    //生成验收单明细  
					checkDtl = genStrgDtl(checkDoc,storageid,goodsid,goodsqty,unitprice,
							lowestprice,lastprice,supplylastprice, suConDtl,goodsdtlid,batchid,lotid,posid,goodsstatusid,inputmanid,goodsuseqty);
					
					String goodsunit = ""; //基本单位
					if(goodsid==null){
						throw new EOTException("没有找到货品相关信息，货品ID="+goodsid);
					}else {
						Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
						goodsunit = goods.getGoodsunit();
					}
					//更新验收总单
                    checkDoc.setMemo("由存厂直拨开票"+docid+"生成");
                    // The header memo and the update are repeated for every line, always with the
                    // same text.
                    getDao().update(checkDoc);
                    //更新指标表
                    directSalesDtl.setStrgdocid(checkDoc.getRgid());
                    // Check header and line ids are stored on the ticket line so that deleteSu can
                    // remove them.
                    directSalesDtl.setStrgdtlid(checkDtl.getRgdtlid());
                    getDao().update(directSalesDtl);
				}
			}	        														
		 }catch (Exception e) {
				if(e instanceof EOTException){
					throw e;
				}
				throw new EOTException("生成验收单失败");			
			}
	}
	

	/**
	 * 生成验收总单
	 * @param companyid
	 * @param agentid
	 * @param inputmanid
	 * @param entryid
	 * @param storerid
	 * @return
	 * @throws Exception 
	 */
	public CheckDoc genStrgDoc(Long companyid, Long agentid, Long inputmanid,Long entryid,Long storerid) throws Exception {
		CheckDoc checkDoc = new CheckDoc();
		try {
			// companyid receives the supplier id from genStrg, and agentid receives the supplier's
			// agent.
			checkDoc.setCompanyid(companyid); //供应商
			checkDoc.setStorerid(storerid);
			checkDoc.setInputmanid(inputmanid);
			checkDoc.setEntryid(entryid);
			checkDoc.setCredate(getDao().getServerSysDate());
			// Type 1 together with the all-finished status records the check as complete as soon
			// as it is made.
			checkDoc.setRgtype(1L);
			//验收单状态(直拨 立即完成)
			checkDoc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);					
			checkDoc.setAgentid(agentid);
			checkDoc.setMemo("由存厂直拨开票生成");
			checkDoc.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			getDao().save(checkDoc);
		} catch (Exception e) {
			// A failure here is only printed. The caller still receives the header, which then may
			// have no rgid.
			e.printStackTrace();
		}
		return checkDoc;
	}
	
	
	/**
	 * 根据存厂直拨开票细单生成验收细单
	 * @param checkDoc
	 * @param storageid
	 * @param goodsid
	 * @param goodsqty
	 * @param unitprice
	 * @param lowestprice
	 * @param lastprice
	 * @param supplylastprice
	 * @param suConDtl
	 * @param goodsdtlid
	 * @param batchid
	 * @param lotid
	 * @param posid
	 * @param goodsstatusid
	 * @param inputmanid
	 * @param goodsuseqty
	 * @return
	 * @throws Exception 
	 */
	public CheckDtl genStrgDtl(CheckDoc checkDoc,Long storageid, Long goodsid, BigDecimal goodsqty, BigDecimal unitprice,BigDecimal lowestprice,
			BigDecimal lastprice, BigDecimal supplylastprice, SuConDtl suConDtl,Long goodsdtlid, Long batchid, Long lotid,
			Long posid,Long goodsstatusid,Long inputmanid, BigDecimal goodsuseqty
			) throws Exception {
		CheckDtl checkDtl = new CheckDtl();
		try {
			// The line points to its header through rgid, so the header must have been saved
			// first.
			checkDtl.setCheckdocid(checkDoc.getRgid());
			checkDtl.setStorageid(storageid);
			checkDtl.setGoodsid(goodsid);
			checkDtl.setGoodsqty(goodsqty); //货品数量
			// suConDtl must not be null; it ties the check line to the order line that genSuCon
			// made.
			checkDtl.setSucondtlid(suConDtl.getSucondtlid()); //采购订单细单ID
			checkDtl.setUnitprice(unitprice);	//采购单价
			checkDtl.setLowestprice(lowestprice);//最低采购价
			checkDtl.setLastprice(lastprice);//最近采购价
			checkDtl.setSupplylastprice(DoubleArith.div(supplylastprice, BigDecimal.ONE));//供应商补充表最近采购价
			checkDtl.setSupplyerid(inputmanid); //录入人
			checkDtl.setGoodsdtlid(goodsdtlid); //包装id
			checkDtl.setBatchid(batchid); //批次id
			checkDtl.setLotid(lotid);  //批号id
			checkDtl.setPosid(posid); //储位
			checkDtl.setGoodsstatusid(goodsstatusid); //货品状态
			// Pack quality and surface quality both start at 1.
			checkDtl.setPackquality(1L); //包装质量 初始
			checkDtl.setFacequality(1L); //表面质量  初始
			checkDtl.setUsestatus(0L);
			checkDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			checkDtl.setMemo("由存厂直拨开票生成");
			// The pack quantity is the use quantity scaled to two places; for example, 5 becomes
			// 5.00.
			checkDtl.setPackqty(DecimalHelper.divide(goodsuseqty,BigDecimal.ONE,2)); //包装数量
			getDao().save(checkDtl);
			return checkDtl;
		} catch (Exception e) {
			e.printStackTrace();
			// Its own EOTException messages pass through; any other failure becomes the check line
			// message.
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("生成验收细单失败");		
		}
		
	}
	
	/**
	 * 生成采购单
	 * @param docid
	 * @param directSalesDtls
	 * @param newSuPrice
	 * @param genGoodsRes
	 * @throws Exception 
	 */
	public void genSu(Long docid, List<DirectSalesDtl> directSalesDtls,String newSuPrice,String genGoodsRes) throws Exception {
		SuDoc sudoc = null;
		Long supplyid = null;
		Long supplyagentid = null;
		Long inputmanid = null;
		SuDtl suDtl = null;
		Long directdtlid = null;
		Long entryid = null;
		Long storageid = null;
		Long posid = null;
		Company company = null;
		try {
			//生成采购单
			List directSalesList = getDao().findByProperty(DirectSales.class,"docid", docid);
			for(int i=0;i<directSalesList.size();i++){
				DirectSales directSales = (DirectSales) directSalesList.get(i);
				if(directSalesList!=null&&directSalesList.size()>0){
					inputmanid = directSales.getInputmanid();
					supplyid = directSales.getSupplyid(); //供应商
					supplyagentid = directSales.getSupplyagentid(); //供应商业务员
					storageid = directSales.getStorageid();
					posid = directSales.getPosid();
					entryid = directSales.getEntryid();
					//生成采购单表头
					if(supplyid!=null){
						Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", supplyid);
						Long fmid = supplyer.getFmid();
						String supplyname = supplyer.getSupplyname();
						sudoc = genSuDoc(supplyid, supplyname, supplyagentid,inputmanid, entryid, fmid);
					}	
				}
			}
				// Each line goes through every purchase step before the next line starts: purchase
				// line, order execution, batch, vouchers, write-back, confirmation, stock-in,
				// pending settlement and base price.
				for(int k=0;k<directSalesDtls.size();k++){
					DirectSalesDtl directSalesDtl = directSalesDtls.get(k);
					directdtlid = directSalesDtl.getDtlid();		
					List directSalesDtlList = getDao().findByProperty(DirectSalesDtl.class, "dtlid", directdtlid);
					if(directSalesDtlList == null || directSalesDtlList.size() < 0){
						throw new EOTException("细单ID("+directdtlid+"),没有找到相关存厂直拨开票细单信息！");
						
					}
					
					Long goodsid = directSalesDtl.getGoodsid();
					BigDecimal goodsqty = directSalesDtl.getGoodsqty(); //货品数量
					if(goodsqty==null){goodsqty=BigDecimal.ZERO;}
					BigDecimal unitprice = directSalesDtl.getSuprice();// 采购单价
					if(unitprice==null){unitprice=BigDecimal.ZERO;}
					// Unlike the order line, this total is not rounded: 4 × 12.345 = 49.380.
					BigDecimal total_line = DoubleArith.mul(goodsqty, unitprice);//总额;
					BigDecimal supplytaxrate = directSalesDtl.getSutaxrate();//采购税率
					if(supplytaxrate ==null){supplytaxrate=BigDecimal.ZERO;}
					// The costing amount excludes tax: 113.00 at rate 0.13 gives 113.00/1.13 =
					// 100.00.
					BigDecimal costingmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, supplytaxrate));//计价金额（[采购单金额]/（1+[采购税率]））
					if(costingmoney==null){costingmoney=BigDecimal.ZERO;}

					//供应商参考价格  最近采购价  供应商补充表中的最近采购价  批发价  零售价
					BigDecimal[] refprice = null;
					BigDecimal lastprice = null;
					BigDecimal supplylastprice = null;
					BigDecimal wholesaleprice = null;//供货商品：批发价
					BigDecimal resaleprice = null; //供货商品：零售价
					try {
						// Here indices 1 to 4 of the lookup are read: last price, supplier last
						// price, wholesale price and retail price. Nulls become zero.
						refprice = getRefSuPrice(entryid,goodsid,supplyid);
						lastprice = refprice[1];if (lastprice == null)lastprice = BigDecimal.ZERO;
						supplylastprice = refprice[2];if (supplylastprice == null)supplylastprice = BigDecimal.ZERO;
						wholesaleprice = refprice[3];if (wholesaleprice == null)wholesaleprice = BigDecimal.ZERO;
						resaleprice = refprice[4];if (resaleprice == null)resaleprice = BigDecimal.ZERO;
					} catch (Exception e) {
						e.printStackTrace();
						throw new EOTException("查询货品对应价格参考信息时出错:"+e.getMessage());
					} 
					Long goodsstatusid = directSalesDtl.getGoodsstatusid();//货品状态
					Long goodsdtlid = directSalesDtl.getGoodsdtlid();//使用包装Id
	                BigDecimal goodsuseqty = directSalesDtl.getGoodsuseqty();
	                if(goodsuseqty==null){goodsuseqty=BigDecimal.ZERO;}
					Long lotid = directSalesDtl.getLotid(); //批号ID
	                String goodsuseunit = directSalesDtl.getGoodsuseunit(); //使用单位
					// The batch starts as null and is filled in later by creNewBatch.
					Long batchid = null; //批次id
					//生成采购单细单
					suDtl = genSuDtl(sudoc,goodsid,goodsdtlid,storageid,goodsqty,unitprice,
							total_line,goodsuseunit,goodsuseqty,supplytaxrate,wholesaleprice,resaleprice,
							batchid,lotid,posid,goodsstatusid,lastprice,supplylastprice);
					
			        //采购单表头的更新语句和参数（未执行）
					String sql ="update  bms_su_doc set total = nvl(total,0 )+ nvl(:total_line,0),"+
							  "totalcost=nvl(totalcost,0)+nvl(:costingmoney,0),"+
							  "dtl_lines=nvl(dtl_lines,0)+1,memo='由存厂直拨开票"+docid+"生成'"+
							 " where sudocid=:sudocid";
					Map params = new HashMap();				   	
					params.put("total_line",total_line);	
					params.put("costingmoney", costingmoney);
					params.put("sudocid", sudoc.getSudocid());
			        //1更新采购订单的执行信息
					suDocService.updateConInfo(suDtl,goodsqty,1);
					//2项目列表中勾选了“更新采购参考价”,更新采购参考价
					if(newSuPrice.equals("1")){
						suDocService.updatePrice(suDtl);
					}


					// 批次
					creNewBatch(storageid,suDtl,lotid,goodsstatusid,supplyid,directdtlid);
					
					//重证
					Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(suDtl.getSudocdtlid(), "BMS_SU_DTL", 1L, 1L, transactionid);
					gencerttmp(suDtl.getSudocdtlid(), "BMS_SU_DTL", 1L, 5L, transactionid);

                    //更新指标表,把生成采购单的id和细单id都传给指标表
                    directSalesDtl.setSudocid(sudoc.getSudocid());
                    // The purchase document and line ids go onto the ticket line for deleteSu.
                    directSalesDtl.setSudtlid(suDtl.getSudocdtlid());
                    getDao().update(directSalesDtl);
                    // The header is confirmed by the ticket's input person and updated again for
                    // every line.
                    sudoc.setConfirmmanid(inputmanid);
					sudoc.setUsestatus(SuDocUsestatus.FORMAL);
					getDao().update(sudoc);
					
					//生成入库单
					IORecord iORecord = genstin(ComeFrom.SU,sudoc,inputmanid);
					List<IORecordDetail> iORecordDetailList = null;
					IORecordDetail iORecordDetail = null;
					// genstin returns the record made for the last line of the purchase document.
					// The first detail of that record gives the stock-in line id stored below.
					Long inoutid = iORecord.getInoutid();
					iORecordDetailList = getDao().findByProperty(IORecordDetail.class, "inoutid", inoutid);
					iORecordDetail = iORecordDetailList.get(0);
					//更新指标表,把生成入库单的id和细单id都传给指标表
                    directSalesDtl.setStindocid(inoutid);
                    directSalesDtl.setStindtlid(iORecordDetail.getIodtlid());
                    getDao().update(directSalesDtl);
					
					// One pending-settlement row per purchase line. deleteSu refuses to roll back
					// once this row is gone.
					SuDtlTmp suDtlTmp = new SuDtlTmp();
					suDtlTmp.setSudocdtlid(suDtl.getSudocdtlid());
					suDtlTmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					dao.save(suDtlTmp);
					
					//基准价格调整
					suDocService.updateDefCostingprice(sudoc,entryid);
					//生成采购单自动生成采购订单商品关系表
					if(genGoodsRes.equals("1")){
						 List<SuDtl> sucondtlList = getDao().findByProperty(SuDtl.class, "sudocid", sudoc.getSudocid());
						 suDocService.autoGenSuconGdsres(sudoc.getSudocid(),sucondtlList);
					}
				}																		
			
		} catch (Exception e) {
			e.printStackTrace();
			// Its own EOTException messages pass through; any other failure becomes the purchase
			// failure message.
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("生成采购单失败");		
		}
	}
	
	
	/**
	 * Checks the purchase line against the storage's lot and batch flags, gives the line a batch
	 * id, and stores that id on both the purchase line and the ticket line.
	 */
	void creNewBatch(Long storageid, SuDtl suDtl, Long lotid, Long goodsstatusid, Long companyid, Long directdtlid) throws Exception {
		Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);

		// 批号管理标志
		Long lotflag = storage.getLotflag();
		// A lot-managed storage (flag 1) needs a lot. Goods status is required in every case.
		if (lotflag.longValue() == 1L && lotid == null) {
			throw new EOTException("ID为" + suDtl.getSudocdtlid() + "的采购细单没有设置批号信息，不能确定！");
		}
		if (goodsstatusid == null) {
			throw new EOTException("ID为" + suDtl.getSudocdtlid() + "的采购细单没有设置货品状态，不能确定！");
		}
		
			
		// 批次管理标志
		Long batchflag = storage.getBatchflag();
		BatchNumber batchNumber = null;
		// With batch management, a new batch is created with the supplier as company and the
		// current user. Otherwise the placeholder id 0 is used and no batch row is saved.
		if (batchflag.longValue() == 1L) {

			// 获取新批次
			batchNumber = createBatch(getErpServerUser(), 1L, suDtl.getSudocdtlid(),
					companyid, getErpServerUser().getEmployeeId(), null, null);

		} else {
			batchNumber = new BatchNumber();
			batchNumber.setBatchid(0L);
			
		}

		suDtl.setBatchid(batchNumber.getBatchid());// 设置批次
		getDao().update(suDtl);
		
		// The ticket line is reloaded by id. genSa later reads batchid from the stored row.
		DirectSalesDtl directSalesDtl = (DirectSalesDtl) getDao().findByPK(DirectSalesDtl.class, "dtlid", directdtlid);
		directSalesDtl.setBatchid(batchNumber.getBatchid());
		getDao().update(directSalesDtl);
		
	}


	/**
	 * 采购单生成入库单
	 * @param comefrom
	 * @param sudoc 
	 * @param inputmanid
	 * @return
	 * @throws Exception 
	 */
	public IORecord genstin(Long comefrom, SuDoc sudoc, Long inputmanid) throws Exception {
		try {
			IORecord iORecord = null;
			// One stock-in record with one detail is made for every line of the purchase document.
			List sudtlList = getDao().findByProperty(SuDtl.class, "sudocid", sudoc.getSudocid());
			for(int i=0;i<sudtlList.size();i++){
				SuDtl suDtl = (SuDtl) sudtlList.get(i);
				Long supplyid = sudoc.getSupplyid();
				Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", supplyid);
				Long sudocdtlid = suDtl.getSudocdtlid();
				Long entryid = sudoc.getEntryid();
				Long storageid = suDtl.getStorageid();
				Long goodsid = suDtl.getGoodsid();
				Long goodsdtlid = suDtl.getGoodsdtlid();
				Long batchid = suDtl.getBatchid();
				Long lotid = suDtl.getLotid();
				Long posid = suDtl.getPosid();
				Long goodsstatusid = suDtl.getGoodsstatusid();
				BigDecimal goodsqty = suDtl.getGoodsqty();
				Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
				String goodsunit = goods.getGoodsunit();
				// 生成入库单
				iORecord = new IORecord();
				iORecord.setInoutid(iORecord.getInoutid());
				iORecord.setComefrom(comefrom);
				iORecord.setCredate(getServerDate());
				iORecord.setSourcetable(SourceTable.SU);
				iORecord.setSourceid(sudocdtlid);
				// Inbound record from the supplier, marked complete (use status 2) with upstatus
				// 3, and kept by the given person on the server date.
				iORecord.setInoutflag(InoutFlag.IN);
				iORecord.setCompanyid(supplyid);
				iORecord.setCompanyname(supplyer.getSupplyname());
				iORecord.setGoodsid(goodsid);
				iORecord.setStorageid(storageid);
				iORecord.setInqty(goodsqty);
				iORecord.setOldqty(goodsqty);
				iORecord.setGoodsunit(goodsunit);
				iORecord.setUsestatus(2L);//2：已完成
				iORecord.setEntryid(entryid);
				iORecord.setKeepmanid(inputmanid);
				iORecord.setKeepdate(getServerDate());
				iORecord.setUpstatus(3L);
				getDao().save(iORecord);

				// 生成入库单细单
				StPos stPos = (StPos) getDao().findByPK(StPos.class, "posid", posid);
				IORecordDetail iORecordDetail = new IORecordDetail();
				iORecordDetail.setInoutid(iORecord.getInoutid());
				iORecordDetail.setBatchid(batchid);
				iORecordDetail.setLotid(lotid);
				iORecordDetail.setPosid(posid);
				iORecordDetail.setGoodsdtlid(goodsdtlid);
				iORecordDetail.setGoodsstatusid(goodsstatusid);
				iORecordDetail.setDtlgoodsqty(goodsqty);
				iORecordDetail.setGoodsunitflag(stPos.getGoodsunitflag());
				iORecordDetail.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				iORecordDetail.setUsestatus(0L);
				getDao().save(iORecordDetail);
				// The record is updated once more after its detail is saved.
				dao.update(iORecord);
			}
			// Returns the record of the last line, or null when the document has no lines.
			return iORecord;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("生成入库单失败");		
		}
		
	}


	/**
	 * 生成采购单表头
	 * @param supplyid
	 * @param supplyname
	 * @param supplyagentid
	 * @param inputmanid
	 * @param entryid
	 * @param fmid
	 * @return
	 * @throws Exception 
	 */
	public SuDoc genSuDoc(Long supplyid, String supplyname, Long supplyagentid, Long inputmanid,Long entryid,Long fmid) throws Exception {
		try {
			SuDoc sudoc = new SuDoc();
			sudoc.setCredate(getDao().getServerSysDate());
			sudoc.setDeliverdate(getDao().getServerSysDate());
			sudoc.setSupplyid(supplyid);
			sudoc.setSupplyname(supplyname);
			sudoc.setAgentid(supplyagentid);
			sudoc.setInputmanid(inputmanid);
			sudoc.setEntryid(entryid);
			sudoc.setFmid(fmid);
			// With no currency id, the header uses currency 0 at exchange rate 1.
			if(fmid==null){
				sudoc.setFmid(0L);
				sudoc.setExchange(BigDecimal.ONE);
			}
			// Origin 5 and temporary status. genSu confirms the header after each line.
			sudoc.setComefrom(5L);//存厂直拨
			sudoc.setUsestatus(SuDocUsestatus.TEMPORARY);//临时
			sudoc.setInitflag(0L);
			sudoc.setSutypeid(1L);//采购类型
			sudoc.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			getDao().save(sudoc);
			return sudoc;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("生成采购总单失败");		
		}
	}


	/**
	 * 根据存厂直拨开票的指标细单生成采购细单
	 * @param sudoc
	 * @param goodsid
	 * @param goodsdtlid
	 * @param storageid
	 * @param goodsqty
	 * @param unitprice
	 * @param total_line
	 * @param goodsuseunit
	 * @param goodsuseqty
	 * @param taxrate
	 * @param wholesaleprice 
	 * @param resaleprice 
	 * @param batchid 
	 * @param lotid 
	 * @param posid 
	 * @param goodsstatusid 
	 * @param lastprice 
	 * @param supplylastprice 
	 * @return
	 * @throws Exception 
	 */
	public SuDtl genSuDtl(SuDoc sudoc, Long goodsid,Long goodsdtlid, Long storageid, BigDecimal goodsqty, BigDecimal unitprice,
			BigDecimal total_line, String goodsuseunit, BigDecimal goodsuseqty, BigDecimal taxrate, BigDecimal wholesaleprice,
			BigDecimal resaleprice,Long batchid, Long lotid, Long posid, Long goodsstatusid, BigDecimal lastprice, BigDecimal supplylastprice)
			throws Exception {
		SuDtl suDtl = new SuDtl();
		try {
			// The line starts unsettled, received now, valid and uncorrected.
			suDtl.setSettleflag(0L);//结算标志
			suDtl.setRecst(1L);//收货
			suDtl.setRecstdate(dao.getServerSysDate());//收货时间
			suDtl.setInvalidflag(0L);
			suDtl.setCorrectflag(0L);// 是否已更正
			suDtl.setSudocid(sudoc.getSudocid());
			suDtl.setGoodsid(goodsid);
			suDtl.setGoodsdtlid(goodsdtlid);//包装id
			suDtl.setStorageid(storageid);//保管帐id
            suDtl.setGoodsqty(goodsqty);//数量
			suDtl.setUnitprice(unitprice);//单价
			// The contract price equals the unit price, and the original quantity set below equals
			// the actual quantity.
			suDtl.setConprice(unitprice);
			suDtl.setTotal_line(total_line);// 总金额
			suDtl.setGoodsuseunit(goodsuseunit);
			suDtl.setGoodsuseqty(goodsuseqty);
			suDtl.setTaxrate(taxrate);//税率
				suDtl.setOrgqty(goodsqty);//原始数量=实际数量
				// Costing price and costing amount exclude tax at scale 10: 11.30 with rate 0.13
				// gives 11.30/1.13 = 10.0000000000.
				suDtl.setCostingprice(DecimalHelper.divide(unitprice,DecimalHelper.add(BigDecimal.ONE, taxrate,10),10));//计价单价（[采购单单价]/（1+[税率]））
				suDtl.setCostingmoney(DecimalHelper.divide(total_line,DecimalHelper.add(BigDecimal.ONE,taxrate,10),10));//计价金额（[采购单金额]/（1+[税率]））
			suDtl.setWholesaleprice(wholesaleprice);// 参考批发价 
			suDtl.setResaleprice(resaleprice); // 参考零售价
			suDtl.setBatchid(batchid);// 批次id
			suDtl.setLotid(lotid);//批号id
			suDtl.setPosid(posid); //储位id
			suDtl.setGoodsstatusid(goodsstatusid); //货品状态
			suDtl.setLastprice(lastprice);
			suDtl.setSupplylastprice(supplylastprice);
			getDao().save(suDtl);
			return suDtl;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("生成采购细单失败");		
		}		
	}


	/**
	 * 生成销售开票信息
	 * @param docid
	 * @param directSalees
	 * @param sa_model
	 * @param newSaPrice
	 * @throws Exception 
	 */
	public void genSa(Long docid,List<DirectSalesDtl> directSalees,Long sa_model, String newSaPrice) throws Exception {
		try {
			// Only the first header found for the docid is used.
			List directSalesList =  getDao().findByProperty(DirectSales.class,"docid",docid);
			Long salesid = -1L;
			SalesShipping salesShipping = null;
			Long storageid = null;
			Long posid = null;
			Long entryid = null;
			Long salesdeptid = -1L;
			Long inputmanid = null;
			Long customagentid = null;
			Long customid = null; //客户id

			if (directSalesList != null && directSalesList.size() > 0) {
				DirectSales directSales = (DirectSales) directSalesList.get(0);
				customid = directSales.getCustomid(); //客户
				customagentid = directSales.getCustomagentid();//客户业务员
				entryid = directSales.getEntryid();
				storageid = directSales.getStorageid();
				posid = directSales.getPosid();
				inputmanid = directSales.getInputmanid();
				//验证客户是否存在
				Customer customer = (Customer) getDao().findByPK(Customer.class, "customid", customid);
				if(customer==null){
					throw new EOTException("没有找到客户信息，无法生成销售单。客户ID："+customid);
				}
				
				//验证业务员 是否存在
				Long salerid = directSales.getSalerid();
				// The header's saler must exist. The department read from that employee is kept in
				// salesdeptid.
				Employee saler = (Employee) this.getDao().findByPK(Employee.class, "employeeId", salerid);
				if(saler==null){
					throw new EOTException("没有找到客户业务员所属部门，无法生成销售单。业务员ID"+salerid);
				}else{
					salesdeptid = saler.getDeptid();
				}
				//生成销售发货总单
				salesShipping = genSaDoc(customid, customagentid, salerid,inputmanid, entryid,docid,sa_model);
				// salesid is the id that save gave the new shipping header.
				salesid = salesShipping.getSalesid();
  			}	

			if (salesid == null || salesid.equals("")) {
				throw new EOTException("销售总单没有生成，无法继续生成细单。");
  			}
			for(int j=0;j<directSalees.size();j++){
				DirectSalesDtl directSalesDtl = directSalees.get(j);
				Long directdtlid = directSalesDtl.getDtlid();
				// Reloaded so that the lotid from genAllLot and the batchid from creNewBatch are
				// present.
				directSalesDtl = (DirectSalesDtl) this.getDao().findByPK(DirectSalesDtl.class, "dtlid", directdtlid);
				if(directSalesDtl==null){
					throw new EOTException("存厂直拨开票细单找不到。");
				}
				Long goodsid = directSalesDtl.getGoodsid(); 
				Long goodsdtlid = directSalesDtl.getGoodsdtlid(); 
				BigDecimal goodsqty = directSalesDtl.getGoodsqty(); 
				// This is the sales price, not the purchase price. Null becomes zero, and the
				// quantity is passed on as stored.
				BigDecimal unitprice = directSalesDtl.getSaprice();
				if(unitprice==null){unitprice=BigDecimal.ZERO;}
				Long priceid = directSalesDtl.getSapriceid();
				BigDecimal goodsuseqty = directSalesDtl.getGoodsuseqty(); 
				String goodsuseunit = directSalesDtl.getGoodsuseunit(); 
				Long lotid = directSalesDtl.getLotid(); 
				Long batchid = directSalesDtl.getBatchid(); 
				Long goodsstatusid = directSalesDtl.getGoodsstatusid(); 
			
				// Exam price and exam profit are worked out by inherited helpers from the goods,
				// entry, sales price and quantity, and both are saved on the line.
				BigDecimal examprice = getExamprice(goodsid,0L,entryid);//审核价格
				// 审批利润
				BigDecimal examprofit = getExamprofit(examprice, unitprice, goodsqty);
				
				SalesShippingDtl salesDtl = gensSaDtl(salesShipping,goodsid, goodsdtlid, goodsqty, unitprice, priceid, 
						storageid,posid,lotid,batchid, goodsstatusid, goodsuseqty, goodsuseunit, entryid,examprice,examprofit);
				Long salesdtlid = salesDtl.getSalesdtlid(); 
				
        		//选了“更新客户参考价格 ” ，更新客户参考价格
        		if(newSaPrice.equals("1")){
        			// newSaPrice must not be null; only "1" updates the customer's reference price
        			// from this line.
        			suDocService.updateLastPriceForInvalid(customid,entryid,goodsid,salesdtlid,customagentid);
        		}
        		
				// One stock-out record per sales line, keyed by the sales line id.
				IORecord iORecord = genstout(ComeFrom.SA,salesdtlid,inputmanid);
				
				List<IORecordDetail> iORecordDetailList =  getDao().findByProperty(IORecordDetail.class,"inoutid",iORecord.getInoutid());

				// Its single detail gives the stock-out line id that is stored on the ticket line.
				IORecordDetail iORecordDetail = (IORecordDetail) iORecordDetailList.get(0);
	        	//按批次查询售价
	        	suDocService.getBacthExamPrice(salesdtlid);
				//更新指标表,把生成销售单的id和细单id都传给指标表
				directSalesDtl.setSalesid(salesid);
	            // Sales, sales line and stock-out ids are stored for deleteSa and deleteSaCon.
	            directSalesDtl.setSaledtlid(salesdtlid);
	            directSalesDtl.setStoutdocid(iORecord.getInoutid());
	            directSalesDtl.setStoutdtlid(iORecordDetail.getIodtlid());
	            getDao().update(directSalesDtl);
			}
			
			//更新销售总单的dtl_lines，total
			List<SalesShippingDtl> saledtls = getDao().findByProperty(SalesShippingDtl.class, "salesid", salesShipping.getSalesid());
			
			// The header total is summed again from every saved line, with nulls counted as zero:
			// lines of 50.00 and 30.00 give total 80.00 and dtl_lines 2.
			BigDecimal totals = BigDecimal.ZERO;
			for(int r=0;r<saledtls.size();r++){
				SalesShippingDtl salesShippingDtl = saledtls.get(r);
				BigDecimal total_line = salesShippingDtl.getTotal_line();
				total_line = total_line == null ? BigDecimal.ZERO : total_line;
				totals = totals.add(total_line);
			}
			salesShipping.setTotal(totals);
			salesShipping.setDtl_lines((Long)(saledtls.size()+0L));
			getDao().update(salesShipping);
			// The input person must exist, because the confirmation uses its id. The dispatch
			// order comes next and needs the stock-out records saved above.
			Employee inputMan = (Employee) getDao().findByPK(Employee.class,"employeeId", inputmanid);
			//生成调度单
			gentr(ComeFrom.SA,salesid,inputmanid);
			//销售单确认
			salesShipping.setUsestatus(PubConstant.sashippingConstant.CONFIRMED);// 总单状态 已确定
            salesShipping.setConfirmanid(inputMan.getEmployeeId());
            salesShipping.setConfirmdate(getServerDate());
			getDao().update(salesShipping);
			//sa_model不为1时记入销售待结算细单，否则直接结算
			if(sa_model == null || !sa_model.equals(1L)){
    			// For any mode other than 1, each sales line gets a pending-settlement row, which
    			// deleteSa later removes. Mode 1 settles the header at once, and deleteSa then
    			// expects the Sales2Settle link instead.
    			List<SalesShippingDtl> sadtls = this.getDao().findByProperty(SalesShippingDtl.class, "salesid", salesShipping.getSalesid());
    			for(int i=0;i<sadtls.size();i++){
    				SalesShippingDtl sadtl =sadtls.get(i);
    				SaDtlTmp sadtltmp = new SaDtlTmp();
    				sadtltmp.setSalesdtlid(sadtl.getSalesdtlid());
    				this.getDao().save(sadtltmp);
    			}
			}
			else {
				pf_sasettle(salesShipping, getErpServerUser());
			}
			
			// Either way, one temporary voucher row of type 0 and account type 2 is made for the
			// sales header, and deleteSa looks for it by salesid.
			if(sa_model !=null && sa_model.equals(1L) ) {
				//生成重证
				Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencerttmp(salesid, "BMS_SA_DOC", 0L, 2L, transactionid);
			}
			else {
				//生成重证
				Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencerttmp(salesid, "BMS_SA_DOC", 0L, 2L, transactionid);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("生成发货单失败");		
		}
	}

	/**
	 * 生成调度单
	 * @param comefrom
	 * @param docid
	 * @param inputmanid
	 * @return
	 * @throws Exception 
	 */
	public Long gentr(Long comefrom, Long docid, Long inputmanid) throws Exception {
		try {
			String sadocmemo = "";
			// The dispatch header is saved first to get its trid, then given the customer once the
			// shipping header is loaded.
			TrOrder trOrder = new TrOrder();
			trOrder.setComefrom(comefrom);
			trOrder.setSourcetable(SourceTable.SALE);
			trOrder.setSourceid(docid);
			trOrder.setInputmanid(inputmanid);
			getDao().save(trOrder);
			
			SalesShipping salesShipping = (SalesShipping) getDao().findByPK(SalesShipping.class, "salesid", docid);
			
			if(salesShipping==null){
				throw new EOTException("为找到ID为"+docid+"的销售发货单总单！");				
			}
			Long tocompanyid = salesShipping.getCustomid();
			sadocmemo = salesShipping.getMemo();
			trOrder.setTocompanyid(tocompanyid);//客户id
			getDao().update(trOrder);
			//出库单与调度单关联，调度单明细
			String sql_source = "";
			// Stock-out records of all lines of the sales document are grouped by storage, giving
			// one dispatch line per storage. The line subquery is filled only for the sales
			// origin.
			String sql = "select storageid from bms_st_io_doc where sourcetable=:sourcetable and sourceid in";

			if(comefrom.equals(ComeFrom.SA)){
				sql_source = "" +
				"(select salesdtlid " +
				"from bms_sa_dtl "+
				"where salesid = :salesid) ";
			}
			sql += sql_source +"group by storageid";

			Map params = new HashMap();
			params.put("sourcetable",SourceTable.SALE);
			params.put("salesid",docid);
			List<Map> ioList = getDao().excuteSelect(sql, params);
			// When no stock-out record is found, a plain Exception is thrown. The catch turns it,
			// and every other failure, into the generic dispatch message.
			if( ioList != null && ioList.size() > 0 && ioList.get(0) != null  ){
				for(int i =0; i < ioList.size(); i++){
					BigDecimal b_storageid = (BigDecimal) getMapValue(ioList.get(i),"storageid");
					// The numeric column comes back as BigDecimal and is converted through its
					// string form.
					Long storageid = Long.parseLong(b_storageid.toString()); 
					Storage storage = (Storage)getDao().findByPK(Storage.class,"storageid",storageid);
					Long phystoreid = storage.getPhystoreid();
					
					
					TrOrderDetail trOrderDetail = new  TrOrderDetail();
					trOrderDetail.setTrid(trOrder.getTrid());
					trOrderDetail.setStorerid(phystoreid);
					trOrderDetail.setStorageid(storageid);
					// Each dispatch line is saved as already shipped, approved, configured and
					// signed by the current user at the current time, and carries the shipping
					// memo.
					trOrderDetail.setPreparestatus(Preparestatus.CHECKEDOUT);//发货状态默认已发货
					trOrderDetail.setAllowmanid(getErpServerUser().getEmployeeId());//批准人为当前登录人
					trOrderDetail.setConfigmanid(getErpServerUser().getEmployeeId());//传递当前登录人
					trOrderDetail.setAllowtime(getServerDate());//审批时间
					trOrderDetail.setConfigtime(getServerDate());
                    trOrderDetail.setSignflowflag(1L);//审批流程标志已完成 
                    trOrderDetail.setSignformman(getErpServerUser().getEmployeeId());//发货单签字
                    trOrderDetail.setSignformmanname(getErpServerUser().getEmployeeName());//发货单签字人员姓名
                    trOrderDetail.setSignflowtime(getServerDate());//发货单签字时间
                    trOrderDetail.setMemo(sadocmemo);                    
					getDao().save(trOrderDetail);

					//更新对应销售细单出库单的trdtlid
					sql = "update bms_st_io_doc set trdtlid = :trdtlid where sourcetable =:sourcetable and sourceid in "+sql_source
						+" and storageid = :storageid";
					// Every stock-out record of this sales document in this storage gets the new
					// trdtlid, which deleteSa follows back to the dispatch order.
					params = new HashMap();
					params.put("trdtlid",trOrderDetail.getTrdtlid() );
					params.put("sourcetable",SourceTable.SALE);
					params.put("salesid",docid);
					params.put("storageid",storageid);
					getDao().excuteUpdate(sql, params);
				}
			}else {
				throw new Exception("没有找到对应的临时出库单！");
			}
			return trOrder.getTrid();
		} catch (Exception e) {
			throw new EOTException("生成调度单失败");		
		}
	
	}

	

	/**
	 * 生成销售单表头
	 * @param customid
	 * @param customagentid
	 * @param salerid
	 * @param inputmanid
	 * @param entryid
	 * @param directdocid 
	 * @param sa_model 
	 * @return
	 * @throws Exception 
	 */
	public SalesShipping genSaDoc(Long customid, Long customagentid, Long salerid, Long inputmanid, 
			Long entryid, Long directdocid,Long sa_model) throws Exception {
		try {
				// The customer row must exist for its name; a missing one fails with the generic
				// header message.
				Customer customer = (Customer) getDao().findByPK(Customer.class, "customid", customid);
				
				SalesShipping salesShipping = new SalesShipping();
				salesShipping.setCredate(getServerDate());//制单日期
				salesShipping.setInputmanid(inputmanid);//制单人
				salesShipping.setCustomid(customid);//客户id
				salesShipping.setCustomname(customer.getCustomname());//客户名称
				salesShipping.setAgentid(customagentid);//客代
				// The mode stored here decides, in deleteSa, whether a settlement or a
				// pending-settlement row is unwound.
				salesShipping.setSa_mode(sa_model);//配送模式
				salesShipping.setComefrom(5L);//存厂直拨
				// credate is set a second time here, so the saved value is the database server
				// time.
				salesShipping.setCredate(getDao().getServerSysDate());
				salesShipping.setFix_mode(1L);//费用结算模式
				salesShipping.setInvtype(2L);//发票类型
				salesShipping.setDelivermethod(1L);//交货方式
				salesShipping.setInitflag(0L);
				// gentr copies this memo into every dispatch line.
				salesShipping.setMemo("存厂直拨总单"+directdocid+"生成");
				// Temporary status with initial approval. genSa confirms the header after the
				// dispatch order is made.
				salesShipping.setUsestatus(PubConstant.sashippingConstant.TMPED);// 总单状态 初始
				salesShipping.setApproveflag(PubConstant.sashippingConstant.APP_INIT);// 审批 初始
				salesShipping.setSatypeid(1L);
				salesShipping.setSalerid(salerid);
				salesShipping.setEntryid(entryid);
				// The sales header always uses currency 0 at exchange rate 1.
				salesShipping.setFmid(0L);
				salesShipping.setExchange(BigDecimal.ONE);
				salesShipping.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				getDao().save(salesShipping);
				return salesShipping;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("生成发货总单失败");		
		}
	}

	/**
	 * 根据存厂直拨开票的指标细单生成销售细单
	 * @param salesShipping
	 * @param goodsid
	 * @param goodsdtlid
	 * @param goodsqty
	 * @param unitprice
	 * @param priceid
	 * @param storageid
	 * @param posid
	 * @param lotid
	 * @param batchid
	 * @param goodsstatusid
	 * @param goodsuseqty
	 * @param goodsuseunit
	 * @param entryid 
	 * @param examprice
	 * @param examprofit
	 * @return
	 * @throws Exception 
	 */
	public SalesShippingDtl gensSaDtl(SalesShipping salesShipping,Long goodsid, Long goodsdtlid, BigDecimal goodsqty, BigDecimal unitprice,
			Long priceid, Long storageid, Long posid, Long lotid, Long batchid, Long goodsstatusid,  BigDecimal goodsuseqty, String goodsuseunit, Long entryid,  
			BigDecimal examprice,BigDecimal examprofit) throws Exception {
		try {
			//通过商品找销项税率
	    	BigDecimal taxrate = null;
	    	// The first entry-goods row gives the output tax rate. If there is no row, or the row
	    	// has no rate, the line is not made.
	    	String hql = "from EntryGoods as eg where eg.goodsid=:goodsid and eg.entryid=:entryid";
			Map map = new HashedMap();
			map.put("goodsid", goodsid);
			map.put("entryid", entryid);
			List goodsList = getDao().executeHqlSelect(hql, map);
			if(goodsList==null||goodsList.size()<=0){
				throw new EOTException("取不到货品的基本单位和税率。货品ID："+goodsid);
			}
			EntryGoods entryGoods = (EntryGoods) goodsList.get(0);
			taxrate = entryGoods.getSalestaxrate();   //销项税
			if(taxrate==null){
				throw new EOTException("取不到货品税率。货品ID："+goodsid);
			}	
		    BigDecimal[] refprice = null;
			BigDecimal wholesaleprice = null;//供货商品：批发价
			BigDecimal resaleprice = null; //供货商品：零售价
			try {
		    	//参考价格
		    	refprice = getRefSuPrice(entryid, goodsid, Long.valueOf(-1L));
				wholesaleprice = refprice[3];if (wholesaleprice == null)wholesaleprice = BigDecimal.ZERO;
				resaleprice = refprice[4];if (resaleprice == null)resaleprice = BigDecimal.ZERO;
			} catch (Exception e) {
				e.printStackTrace();
				throw new EOTException("查询货品对应价格参考信息时出错:"+e.getMessage());
			} 
			
			SalesShippingDtl salesDtl = new SalesShippingDtl();
			salesDtl.setSalesid(salesShipping.getSalesid());
			salesDtl.setGoodsid(goodsid);
			salesDtl.setGoodsdtlid(goodsdtlid);
			salesDtl.setTaxrate(taxrate);//税率
			salesDtl.setGoodsqty(goodsqty);
			salesDtl.setUnitprice(unitprice);
			// The total is rounded to two places: 4 × 28.25 = 113.00. The unsettled amount set
			// below excludes tax: 113.00/(1+0.13) = 100.00, at scale 2.
			salesDtl.setTotal_line(DecimalHelper.multi(goodsqty, unitprice,2));
			salesDtl.setGoodsuseunit(goodsuseunit);
			salesDtl.setGoodsuseqty(goodsuseqty);
			salesDtl.setUnitprice(unitprice);
			salesDtl.setStorageid(storageid);
			salesDtl.setWholesaleprice(wholesaleprice);//批发价
      		salesDtl.setResaleprice(resaleprice);//零售价
      		//未结算销售金额
      		salesDtl.setNosettlemoney(DecimalHelper.divide(DecimalHelper.multi(goodsqty, unitprice,10),DecimalHelper.add(BigDecimal.ONE, taxrate,10),2));
			salesDtl.setLotid(lotid);
			salesDtl.setPosid(posid);
			salesDtl.setBatchid(batchid);
			salesDtl.setGoodsstatusid(goodsstatusid);
			salesDtl.setStiodate(getServerDate());
			// Marked as already issued from stock on the server date.
			salesDtl.setStioflag(1L);//直接出库
			salesDtl.setExamprice(examprice); //审核价格
			salesDtl.setExamprofit(examprofit); //审批利润
			// The same price id serves as both the price and the applied price.
			salesDtl.setPriceid(priceid);
			salesDtl.setTimepriceid(priceid);//应用价格ID
			getDao().save(salesDtl);
			return salesDtl;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("生成发货细单失败");		
		}
	}

	/**
	 * 生成出库单
	 * @param comefrom
	 * @param sourceid 销售细单ID
	 * @param inputmanid 
	 * @return
	 * @throws Exception 
	 */
	public IORecord genstout(Long comefrom, Long sourceid, Long inputmanid) throws Exception  {
		IORecord iORecord = null;
		// Records are made only for the sales origin; for any other origin null is returned.
		Long sourcetable = SourceTable.SALE;  //默认来源表为销售
		// 生成出库单
		if(comefrom==ComeFrom.SA){
			String tablename="销售细单";			
			// The HQL joins header, line, goods and customer for one line id, and each result row
			// is an Object[] in that order.
			String hql = "from SalesShipping doc,SalesShippingDtl dtl,Goods as gs,Customer as cus where doc.salesid=dtl.salesid  and dtl.goodsid=gs.goodsid "
					+ "and doc.customid=cus.customid and dtl.salesdtlid=:salesdtlid";
			Map params = new HashMap();
			params.put("salesdtlid",sourceid);
			List saList = getDao().executeHqlSelect(hql,params);
			Object[] object = null;
			// 发货单，发货细单，
			SalesShipping salesShipping = null;
			SalesShippingDtl salesShippingDtl = null;
			Goods goods = null;
			Customer customer = null;
			
			String customname = "";
			Long customid = null;
			Long entryid = null;
			Long storageid = null;

			Long goodsid = null;
			Long goodsdtlid = null;
			String goodsunit = "";
			Long batchid = null;
			Long lotid = null;
			Long posid = null;
			Long goodsstatusid = null;
			BigDecimal goodsqty = null;
				
			// A missing sales line throws before anything is saved.
			if (saList != null && saList.size() > 0 && saList.get(0) != null) {
				object = (Object[]) saList.get(0);
				 salesShipping = (SalesShipping) object[0];
				 salesShippingDtl = (SalesShippingDtl) object[1];
				 goods = (Goods) object[2];
				 customer = (Customer) object[3];
				 customname = customer.getCustomname();
				 customid = salesShipping.getCustomid();
				 entryid = salesShipping.getEntryid();
				 storageid = salesShippingDtl.getStorageid();
				 goodsid = salesShippingDtl.getGoodsid();
				 goodsdtlid = salesShippingDtl.getGoodsdtlid();
				 goodsunit = goods.getGoodsunit();
				 batchid = salesShippingDtl.getBatchid();
				 lotid = salesShippingDtl.getLotid();
				 posid = salesShippingDtl.getPosid();
				 goodsstatusid = salesShippingDtl.getGoodsstatusid();
				 goodsqty = salesShippingDtl.getGoodsqty();
			} else {
				throw new EOTException("ID为"+sourceid+"的"+tablename+"没有找到！");
			}
			
			iORecord = new IORecord();
			iORecord.setCredate(getServerDate());
			iORecord.setComefrom(comefrom);
			iORecord.setSourcetable(sourcetable);
			iORecord.setSourceid(sourceid);
			iORecord.setCompanyid(customid);
			iORecord.setCompanyname(customname);
			iORecord.setGoodsid(goodsid);
			iORecord.setStorageid(storageid);
			iORecord.setOutqty(goodsqty);
			iORecord.setOldqty(goodsqty);
			// Outbound and complete (use status 2) with prepare status 3. The line quantity is
			// stored as both outqty and oldqty.
			iORecord.setInoutflag(InoutFlag.OUT);
			iORecord.setGoodsunit(goodsunit);
			iORecord.setEntryid(entryid);
			iORecord.setKeepmanid(inputmanid);  //务必写入
			iORecord.setKeepdate(getDao().getServerSysDate());
			iORecord.setPreparestatus(3L);
			iORecord.setUsestatus(2L);
			getDao().save(iORecord);

			// 生成出库单细单
			IORecordDetail iORecordDetail = new IORecordDetail();
			// One detail carrying the line's batch, lot, position, pack and goods status.
			iORecordDetail.setInoutid(iORecord.getInoutid());
			iORecordDetail.setBatchid(batchid);
			iORecordDetail.setLotid(lotid);
			iORecordDetail.setPosid(posid);
			iORecordDetail.setGoodsdtlid(goodsdtlid);
			iORecordDetail.setGoodsstatusid(goodsstatusid);
			iORecordDetail.setDtlgoodsqty(goodsqty);
			getDao().save(iORecordDetail);
		}
		return iORecord;
	}


	/**
	 * 根据销售发货单生成销售订单
	 * @param salesShipping
	 * @throws Exception 
	 */
	public void gensacon(SalesShipping salesShipping) throws Exception {
		// 销售订单生成
		List salesShippingList = 
				getDao().findByProperty(SalesShippingDtl.class, "salesid", salesShipping.getSalesid());
		if (salesShippingList == null || salesShippingList.size() < 0)
			return;

		// 开始生成销售订单
		Long customid = salesShipping.getCustomid();
		// Header terms, credit data, total and line count are copied unchanged from the shipping
		// header.
		Long salerid = salesShipping.getSalerid();
		Long sa_mode = salesShipping.getSa_mode();
		Long fix_mode = salesShipping.getFix_mode();
		Long invtype = salesShipping.getInvtype();
		Long settletypeid = salesShipping.getSettletypeid();
		Long delivermethod = salesShipping.getDelivermethod();
		Long tranmethod = salesShipping.getTranmethod();
		Long targetposid = salesShipping.getTargetposid();
		Long urgentflag = salesShipping.getUrgentflag();
		Long tranpriority = salesShipping.getTranpriority();
		Date targetdate = salesShipping.getTargetdate();
		BigDecimal total = salesShipping.getTotal();
		Long dtl_lines = salesShipping.getDtl_lines();
		Long entryid = salesShipping.getEntryid();
		Long fmid = salesShipping.getFmid();
		BigDecimal exchange = salesShipping.getExchange();
		Date assessdate = salesShipping.getAssessdate();
		Long creditflag = salesShipping.getCreditflag();
		BigDecimal credit = salesShipping.getCredit();
		BigDecimal recmoney = salesShipping.getRecmoney();
		Long creditdaysflag = salesShipping.getCreditdaysflag();
		Long creditdays = salesShipping.getCreditdays();
		Date recdate = salesShipping.getRecdate();
		Long lowpriceflag = salesShipping.getLowpriceflag();

		SalesOrder salesOrder = new SalesOrder();  // 订单
		// Order type 2, use status 3, approve flag 1 and origin 2, signed and confirmed by the
		// current user now. The valid end date equals the sign date.
		salesOrder.setContype(2L);
		salesOrder.setCustomid(customid);
		salesOrder.setSalerid(salerid);
		salesOrder.setSigndate(getDao().getServerSysDate());
		salesOrder.setSignmanid(getErpServerUser().getEmployeeId());
		salesOrder.setValidenddate(getDao().getServerSysDate());
		salesOrder.setSa_mode(sa_mode);
		salesOrder.setFix_mode(fix_mode);
		salesOrder.setSettletypeid(settletypeid);
		salesOrder.setDelivermethod(delivermethod);
		salesOrder.setTranmethod(tranmethod);
		salesOrder.setTargetposid(targetposid);
		salesOrder.setUrgentflag(urgentflag);
		salesOrder.setTranpriority(tranpriority);
		salesOrder.setTargetdate(targetdate);
		salesOrder.setTotal(total);
		salesOrder.setInputmanid(getErpServerUser().getEmployeeId());
		salesOrder.setCredate(getDao().getServerSysDate());
		salesOrder.setDtl_lines(dtl_lines);
		salesOrder.setEntryid(entryid);
		salesOrder.setFmid(fmid);
		salesOrder.setExchange(exchange);
		salesOrder.setUsestatus(3L);
		salesOrder.setCreditflag(creditflag);
		salesOrder.setCredit(credit);
		salesOrder.setRecmoney(recmoney);
		salesOrder.setCreditdaysflag(creditdaysflag);
		salesOrder.setCreditdays(creditdays);
		salesOrder.setRecdate(recdate);
		salesOrder.setLowpriceflag(lowpriceflag);
		salesOrder.setApproveflag(1L);
		salesOrder.setConfirmanid(getErpServerUser().getEmployeeId());
		salesOrder.setConfirmdate(getDao().getServerSysDate());
		salesOrder.setPrintcount(0L);
		salesOrder.setComefrom(2L);
		salesOrder.setAssessdate(assessdate);
		getDao().save(salesOrder);

		// One order line per shipping line. Its accumulated executed quantity equals its quantity,
		// so each line counts as fully executed.
		for (int j = 0; j < salesShippingList.size(); j++) {
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) salesShippingList.get(j);
			Long goodsid = salesShippingDtl.getGoodsid();
			Long goodsdtlid = salesShippingDtl.getGoodsdtlid();
			Long priceid = salesShippingDtl.getPriceid();
			BigDecimal goodsqty = salesShippingDtl.getGoodsqty();
			String goodsuseunit = salesShippingDtl.getGoodsuseunit();
			BigDecimal goodsuseqty = salesShippingDtl.getGoodsuseqty();
			BigDecimal unitprice = salesShippingDtl.getUnitprice();
			BigDecimal total_line = salesShippingDtl.getTotal_line();
			BigDecimal wholesaleprice = salesShippingDtl.getWholesaleprice();
			BigDecimal resaleprice = salesShippingDtl.getResaleprice();
			BigDecimal discount = salesShippingDtl.getDiscount();
			Long timepriceid = salesShippingDtl.getTimepriceid();
			BigDecimal timeprice = salesShippingDtl.getTimeprice();
			Long lowerflag = salesShippingDtl.getLowerflag();


			SalesOrderDtl salesOrderDtl = new SalesOrderDtl(); // 订单细单
			salesOrderDtl.setGoodsid(goodsid);
			salesOrderDtl.setGoodsdtlid(goodsdtlid);
			salesOrderDtl.setPriceid(priceid);
			salesOrderDtl.setGoodsqty(goodsqty);
			salesOrderDtl.setGoodsuseunit(goodsuseunit);
			salesOrderDtl.setGoodsuseqty(goodsuseqty);
			salesOrderDtl.setUnitprice(unitprice);
			salesOrderDtl.setTotal_line(total_line);
			salesOrderDtl.setWholesaleprice(wholesaleprice);
			salesOrderDtl.setResaleprice(resaleprice);
			salesOrderDtl.setDiscount(discount);

			salesOrderDtl.setTimepriceid(timepriceid);
			salesOrderDtl.setAccstqty(goodsqty);  //累计执行数量
			salesOrderDtl.setInvalidflag(0L);
			salesOrderDtl.setLowerflag(lowerflag);

			salesOrderDtl.setConid(salesOrder.getConid());
			getDao().save(salesOrderDtl);
			

			// Link row between the order line and the shipping line; deleteSaCon finds it by
			// salesdtlid.
			SaCon2Dtl saCon2Dtl = new SaCon2Dtl();
			saCon2Dtl.setCondtlid(salesOrderDtl.getCondtlid());
			saCon2Dtl.setGoodsqty(goodsqty);
			saCon2Dtl.setSalesdtlid(salesShippingDtl.getSalesdtlid());
			saCon2Dtl.setTotal_line(total_line);
			saCon2Dtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			saCon2Dtl.setUsestatus(0L);
			getDao().save(saCon2Dtl);
		}
		
	}

	/**
	 * 存厂直拨开票退回
	 * @param directSalees
	 * @throws Exception 
	 */
	public void backgenbill(List<DirectSalesDtl> directSalees) throws Exception {
		DirectSales directSales = null;
		// The header comes from the first row. A null or empty list, or a missing header, returns
		// without doing anything.
		if(directSalees!=null&&directSalees.size()>0){
			DirectSalesDtl directSalesDtl =directSalees.get(0);
			directSales = (DirectSales)getDao().findByPK(DirectSales.class, "docid", directSalesDtl.getDocid());
		}
		if(directSales!=null){
			//核对是否可以退回
			Long usestatus = directSales.getUsestatus();
			Long docid = directSales.getDocid();
			if (usestatus != ErpBaseUsestatus.FORMAL)
				throw new EOTException("存厂直拨总单不是确定状态，不允许生成流程单据！");
			
			//逐行退回单据
			for(int i=0;i<directSalees.size();i++){
				DirectSalesDtl directSalesDtl = directSalees.get(i);
				// Each row is reloaded by id, so every generated id that genbill stored is read.
				directSalesDtl = (DirectSalesDtl)getDao().findByPK(DirectSalesDtl.class, "dtlid", directSalesDtl.getDtlid());
				// For each row, the sales order is removed first, then the sales side, then the
				// purchase side. Each step throws when a link is missing, which stops the loop at
				// that row.
				deleteSaCon(directSalesDtl);	//删除销售订单
				deleteSa(directSalesDtl);		//删除发货总单，细单，出库单，调度单，和单据关联关系表
				deleteSu(directSalesDtl);		//删除采购单，采购细单，入库单,验收细单，采购订单细单，采购订单总单，批次
				// All ids are cleared so genbill can run on the row again.
				directSalesDtl.setFinishflag(0L); //已生成：1，未生成：0
				directSalesDtl.setSucondocid(null);
				directSalesDtl.setSucondtlid(null);
				directSalesDtl.setStrgdocid(null);
				directSalesDtl.setStrgdtlid(null);
				directSalesDtl.setSudocid(null);
				directSalesDtl.setSudtlid(null);
				directSalesDtl.setStindocid(null);
				directSalesDtl.setStindtlid(null);
				directSalesDtl.setSalesid(null);
				directSalesDtl.setSaledtlid(null);
				directSalesDtl.setStoutdocid(null);
				directSalesDtl.setStoutdtlid(null);
				getDao().update(directSalesDtl);
				
				
			}		        														
					}
		
	
	}

	/**
	 * 删除销售订单
	 * @param directSalesDtl
	 * @throws Exception 
	 */
	public void deleteSaCon(DirectSalesDtl directSalesDtl) throws Exception{
		Long dtlid = directSalesDtl.getDtlid(); //存厂直拨开票细单ID
		Long saledtlid = directSalesDtl.getSaledtlid(); //销售细单ID
		// The sales line's link to an order line is looked up, and only the first link is used.
		List relationList = getDao().findByProperty(SaCon2Dtl.class, "salesdtlid", saledtlid);
		Long condtlid = null;
		SaCon2Dtl saCon2Dtl = null;
		if (relationList != null && relationList.size() > 0){
			saCon2Dtl = (SaCon2Dtl) relationList.get(0);
			condtlid = saCon2Dtl.getCondtlid();
			SalesOrderDtl salesOrderDtl = (SalesOrderDtl) getDao().findByPK(SalesOrderDtl.class, "condtlid", condtlid);
			if(salesOrderDtl==null){
				throw new EOTException("没有找到对应的销售订单细单信息。销售订单细单ID："+condtlid);
			}
			//删除关联关系和销售订单细单
			getDao().delete(saCon2Dtl);
			// The link row is deleted before the order line it points to.
			getDao().delete(salesOrderDtl);
			//防止当为总单一行细单时，明细被删除，而表头没有删除。
			String sql = "delete from bms_sa_con_doc a where a.conid="+salesOrderDtl.getConid()
			+" and not exists(select 1 from bms_sa_con_dtl b where b.conid=a.conid)";
			// The order header is deleted only when it has no lines left.
			getDao().excuteDelete(sql);
		}else{
			// Without a link the rollback stops here, before the sales and purchase sides are
			// touched.
			throw new EOTException("没有找到存厂直拨开票细单对应的销售订单。存厂直拨细单ID："+dtlid);
		}
	}
	
		
	/**
	 * 删除销售总单，细单，出库单，调度单，和单据关联关系表
	 * @param directSalesDtl
	 * @throws Exception 
	 */
	public void deleteSa(DirectSalesDtl directSalesDtl) throws Exception {
		Long sa_mode = null;
		Long customid = null;
		Long stoutdocid = null;
		Long stoutdtlid = null;
		Long salesid = null;
		Long salesdtlid = null;
       
		if(!ObjectHelper.isNULL(directSalesDtl)) {	
			DirectSales directSales = (DirectSales)getDao().findByPK(DirectSales.class,"docid", directSalesDtl.getDocid());
			stoutdocid = directSalesDtl.getStoutdocid();
			stoutdtlid = directSalesDtl.getStoutdtlid();
			salesid = directSalesDtl.getSalesid();
			salesdtlid = directSalesDtl.getSaledtlid();
			customid = directSales.getCustomid();
			BigDecimal total = null;
			// The sales header must exist, and its mode decides which settlement records are
			// unwound.
			SalesShipping salesShipping = (SalesShipping)getDao().findByPK(SalesShipping.class,"salesid",salesid);
			if(salesShipping!=null){
				sa_mode = salesShipping.getSa_mode();
				total = salesShipping.getTotal();
				//配送模式以委托方式进行回退
				if(sa_mode==null || sa_mode.longValue() != 1L){
					// For any mode other than 1, the pending-settlement rows of this sales line
					// are deleted.
					List sadtltmpList = getDao().findByProperty(SaDtlTmp.class, "salesdtlid", salesdtlid);
					for(int k = 0; k<sadtltmpList.size();k++){
						SaDtlTmp saDtlTmp = (SaDtlTmp) sadtltmpList.get(k);
						if(sadtltmpList == null && sadtltmpList.size() <= 0){
							throw new EOTException("委托销售：销售细单已经结算，不允许回退流程单据。销售细单ID："+salesdtlid);
						}else{
							getDao().delete(saDtlTmp);
						}
					}
				}else{ //已直接结算的配送模式进行回退
                    //销售单与销售结算单的关系
					Long asettledtlid = null;
					// For mode 1, the settlement link, the settlement line and the settlement
					// header must all exist, and the header must still be temporary. Otherwise
					// this throws before deleting anything.
					List sasetretList = getDao().findByProperty(Sales2Settle.class,"salesdtlid",salesdtlid);
					Long sasettledtlid = null;
					Sales2Settle sales2Settle = null;
	                if(sasetretList == null || sasetretList.size() <= 0 || sasetretList.get(0) == null){
	                    throw new EOTException("没有找到销售单与结算单的关系表。销售细单ID："+salesdtlid);
	                }else{
	                	sales2Settle = (Sales2Settle) sasetretList.get(0);
	                    sasettledtlid = sales2Settle.getSasettledtlid();
	                    //结算单细单
	                    SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) getDao().findByPK(SalesSettlementDtl.class, "sasettledtlid", sasettledtlid);
	                    if(salesSettlementDtl==null){
		    				throw new EOTException("没有找到结算细单信息。结算细单ID："+sasettledtlid);
		    			}

	                    // 取得结算单据
	                    Long sasettleid = salesSettlementDtl.getSasettleid();
	                    //结算总单
	                    SalesSettlement salesSettlement = (SalesSettlement) getDao().findByPK(SalesSettlement.class, "sasettleid", sasettleid);
	                    if(ObjectHelper.isNULL(salesSettlement)) {
	    					throw new EOTException("找不到对应的结算单，不能回退流程单据。结算单ID："+sasettleid);
	    				}
	                    Long usestatus = salesSettlement.getUsestatus();
	                    if (usestatus != SaSettlementUsestatus.TEMPORARY){
	                        // 结算单已确定，不能回退
	                        throw new EOTException("销售结算单已经确定，不允许回退流程单据。销售结算单ID："+sasettleid);
	                    }
	                    
	                    //删除销售单与结算单的关系表
	                    getDao().delete(sales2Settle);
	                    //删除结算单细单
	                    getDao().delete(salesSettlementDtl);
	                    //防止当为总单一行细单时，明细被删除，而表头没有删除。
	                    String sql = "delete from bms_sa_settle_doc a where a.sasettleid="+sasettleid
	        			+" and not exists("
	        			+" select 1 from bms_sa_settle_dtl b where b.sasettleid=a.sasettleid)";
	                    // The settlement header is deleted only when no lines remain.
	                    getDao().excuteUpdate(sql);
	                    
	                    sql = "update bms_sa_settle_doc set (total, dtl_lines) = " +
	                    		"(select sum(total_line), count(*) from bms_sa_settle_dtl where sasettleid ="
	                    		+sasettleid+") where sasettleid ="+sasettleid;
	                    // Totals of a remaining settlement header are recomputed: if lines of
	                    // 50.00 and 30.00 are left, the header gets total 80.00 and dtl_lines 2.
	                    getDao().excuteUpdate(sql);
	                    
	                }			
				} 
				// The stock-out record leads to the dispatch line, and both must exist.
				IORecord iORecord = (IORecord)getDao().findByPK(IORecord.class,"inoutid",stoutdocid);
				Long trid = null;
				Long trdtlid = null;
				if(iORecord!=null){
					trdtlid = iORecord.getTrdtlid();
					TrOrderDetail trOrderDetail = (TrOrderDetail)getDao().findByPK(TrOrderDetail.class,"trdtlid",trdtlid);
					if(trOrderDetail!=null){
						trid = trOrderDetail.getTrid();
						String sql = "delete from bms_st_io_dtl a where a.iodtlid="
							+stoutdtlid;
						// Stock-out detail and stock-out record are deleted by the ids stored on
						// the ticket line.
						getDao().excuteDelete(sql);
						sql = "delete from bms_st_io_doc a where a.inoutid="+stoutdocid;
						getDao().excuteDelete(sql);
						sql = "delete from bms_tr_dtl a where a.trdtlid="
							+trdtlid+" and not exists( "
							+"select 1 from bms_st_io_doc b where b.trdtlid=a.trdtlid )";
						// The dispatch line is deleted only when no other stock-out record still
						// references it. The dispatch header, and then the sales line and sales
						// header, follow the same rule of deleting a header only when it has no
						// lines left.
						getDao().excuteDelete(sql);
						sql = "delete from bms_tr_doc a where a.trid="
							+trid+" and not exists( "
							+"select 1 from bms_tr_dtl b where b.trid=a.trid)";
						getDao().excuteDelete(sql);
						sql = "delete from bms_sa_dtl a where a.salesdtlid="
							+salesdtlid;
						getDao().excuteDelete(sql);
						sql = "delete from bms_sa_doc a where a.salesid="
							+salesid+" and not exists(select 1 from bms_sa_dtl b where b.salesid=a.salesid)";
						getDao().excuteDelete(sql);
						
						// Locks the sales header's temporary voucher row of type 0 and account
						// type 2. If that row is gone, the sales are taken as already posted and
						// rollback is refused.
						sql = "select * from bms_cert_dtl_tmp where sourceid =:sourceid and sourcetable = 'BMS_SA_DOC' and certtype = 0 and acctype = 2 for update";
						Map map = new HashMap();
						map.put("sourceid", salesid);
						List<Map> certDtlTmp =	getDao().excuteSelect(sql, map);
						if (certDtlTmp == null || certDtlTmp.size() <= 0 || certDtlTmp.get(0) == null) {
							throw new EOTException("ID为"+salesShipping.getSalesid()+"的销售总单已记发出应收账！");
						} else {
							if(salesShipping== null) {
								if(sa_mode!= null && sa_mode.equals(1L)) {
									delcerttmp(salesShipping.getSalesid(), "2", 0L, 2L);
								}else{
									delcerttmp(salesShipping.getSalesid(), "2", 0L, 2L);
								}
							}
						}
					}else{
						throw new EOTException("没有找到调度细单信息。调度细单ID："+trdtlid);					
					}
				}else{
					throw new EOTException("没有找到出库单信息。出库单ID："+stoutdocid);	
			 	}				
			}else{
				throw new EOTException("没有找到销售总单信息。销售总单ID："+salesid);
			}
			
		}else{
			throw new EOTException("找不到存厂直拨开票生成的销售单据号。存厂直拨开票细单ID："+directSalesDtl.getDtlid());
		}
	}
		
	
	/**
	 * 删除采购单，采购细单，入库单,验收细单，采购订单细单，采购订单总单，批次
	 * @param directSalesDtl
	 * @throws Exception 
	 */
	public void deleteSu(DirectSalesDtl directSalesDtl) throws Exception {
		if (directSalesDtl==null) {
			throw new EOTException("找不到存厂直拨开票细单");
		} else {
			Long sudocid = directSalesDtl.getSudocid();
			Long sudtlid = directSalesDtl.getSudtlid();
			Long stindocid = directSalesDtl.getStindocid();
			Long stindtlid = directSalesDtl.getStindtlid();
			Long batchid = directSalesDtl.getBatchid();
			Long sucondocid = directSalesDtl.getSucondocid();
			Long sucondtlid = directSalesDtl.getSucondtlid();
			Long strgdocid = directSalesDtl.getStrgdocid();
			Long strgdtlid = directSalesDtl.getStrgdtlid();
			// The pending-settlement rows that genSu made must still exist. If there are none, the
			// purchase line is taken as settled and rollback stops.
			List<SuDtlTmp> suDtlTmpList = getDao().findByProperty(SuDtlTmp.class, "sudocdtlid", sudtlid);
			if(suDtlTmpList==null||suDtlTmpList.size()<=0){
				throw new EOTException("找不到待结算的进货细单记录，该进货单据可能已经结算，无法回退。");					
			}else {
				for(int i=0;i<suDtlTmpList.size();i++){
					SuDtlTmp suDtlTmp = suDtlTmpList.get(i);
					//删除采购待结算细单
					getDao().delete(suDtlTmp);
				}
				//删除入库单，入库细单
				String delsql;
				Map params;
				// Stock-in detail and stock-in record are deleted by the ids stored on the ticket
				// line.
				delsql = "delete from bms_st_io_dtl a where a.iodtlid=:iodtlid";
				params = new HashMap();
				params.put("iodtlid", stindtlid);
				getDao().excuteDelete(delsql, params);
				
				delsql = "delete from bms_st_io_doc a where a.inoutid=:inoutid";
				params = new HashMap();
				params.put("inoutid", stindocid);
				getDao().excuteDelete(delsql, params);

				//删除采购细单
				delsql = "delete from bms_su_dtl a where a.sudocdtlid=:sudocdtlid";
				params = new HashMap();
				params.put("sudocdtlid" , sudtlid);
				getDao().excuteDelete(delsql, params);
				
				// Locks the purchase line's temporary voucher row of account type 1. If it is
				// absent, the payable is taken as already posted.
				String sql = "select * from bms_cert_dtl_tmp where sourceid = :sourceid and sourcetable = 'BMS_SU_DTL' and certtype = 1 and acctype = 1 for update";
				params = new HashMap();
				params.put("sourceid", sudtlid);
				List<Map> certtmplist = getDao().excuteSelect(sql, params);
				
				if (certtmplist == null || certtmplist.size() <= 0 || certtmplist.get(0) == null) {
					throw new EOTException("ID为"+sudtlid+"的进货细单已记应付账！");
				} else {
					delcerttmp(sudtlid, "BMS_SU_DTL", 1L, 1L);
					// The same check for account type 5, reusing the same parameter map.
					sql = "select * from bms_cert_dtl_tmp where sourceid = :sourceid and sourcetable = 'BMS_SU_DTL' and certtype = 1 and acctype = 5 for update";
					certtmplist = getDao().excuteSelect(sql, params);
					if (certtmplist == null || certtmplist.size() <= 0 || certtmplist.get(0) == null) {
						throw new EOTException("ID为"+sudtlid+"的进货细单已记采购账！");
					} else {
						delcerttmp(sudtlid, "BMS_SU_DTL", 1L, 5L);

						//防止当为总单一行细单时，明细被删除，而表头没有删除。
						delsql = "delete from bms_su_doc a where a.sudocid="
							+ sudocid
							+ " and not exists(select 1 from bms_su_dtl b where b.sudocid=a.sudocid)";
						// The purchase header is deleted only when it has no lines left.
						getDao().excuteDelete(delsql);
						
						//更新采购总单的金额和行数
						sql = "update bms_su_doc set (total, dtl_lines) = " +
                		"(select sum(total_line), count(*) from bms_su_dtl where sudocid ="
                		+sudocid+") " +
                				"where sudocid = "+sudocid;
						// Totals of a remaining purchase header are recomputed from its surviving
						// lines.
						getDao().excuteUpdate(sql);
						
						//删除验收细单，验收单据
						delsql = "delete from bms_st_rg_dtl a where a.rgdtlid=:rgdtlid";
						// The check line is deleted by the id that genStrg stored.
						params = new HashMap();
						params.put("rgdtlid", strgdtlid);
						getDao().excuteDelete(delsql, params);
						
						//防止当为总单一行细单时，明细被删除，而表头没有删除。
						delsql = "delete from bms_st_rg_doc a where a.rgid=:rgid"
							+ " and not exists( " +
							"select 1 from bms_st_rg_doc b where b.rgid=a.rgid)";
						params = new HashMap();
						params.put("rgid", strgdocid);
						getDao().excuteDelete(delsql, params);
						//删除采购订单细单
						delsql = "delete from bms_su_con_dtl a where a.sucondtlid=:sucondtlid";
						params = new HashMap();
						params.put("sucondtlid", sucondtlid);
						// The order line is deleted by the id that genSuCon stored.
						getDao().excuteDelete(delsql, params);
						
						//防止当为总单一行细单时，明细被删除，而表头没有删除。
						delsql = "delete from bms_su_con_doc a where a.suconid=:suconid"
						+ " and not exists( select 1 from bms_su_con_dtl b where b.suconid=a.suconid)";
						params = new HashMap();
						params.put("suconid", sucondocid);
						// The order header is deleted only when no order lines remain.
						getDao().excuteDelete(delsql, params);
						
						//删除批次
						delsql = "delete from bms_batch_def a where a.batchid=:batchid";
						params = new HashMap();
						params.put("batchid", batchid);
						// The batch row created by creNewBatch is deleted by the batch id stored
						// on the ticket line.
						getDao().excuteDelete(delsql, params);
					} 
				}
			}
			
			
		}
		
	}
	
}
