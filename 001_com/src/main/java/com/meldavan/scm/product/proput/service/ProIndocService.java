/*
 * Handles production inbound documents, a ProIndoc header with ProIndtl lines, by hooking the
 * generic save cycle and driving each document through its states. Before a line is saved, its lot
 * is found or created. After a header is saved, its line costs and header totals are recomputed.
 * confirm moves a document from status 0 to 1, adds it to the linked ProOutdoc's comma-separated
 * putid list and creates one BatchNumber per line; unconfirm undoes those links and returns it to
 * 0, and recacc posts a status-1 document's lines through insertMvalter and sets status 3. Saving
 * a Poutpackage adjusts the blended quantity on its ProOutdtl.
 */
package com.meldavan.scm.product.proput.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.product.poutpackage.domain.Poutpackage;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title:生产入库单</p>
 */
@Service("proIndocService")
@Transactional
public class ProIndocService extends PubService 
{
    Logger logger = Logger.getLogger(ProIndocService.class);
	/**
	 * Injected through setDao under the qualifier proIndocDao and returned by getDao; every
	 * lookup, save and update in this class goes through it.
	 */
	private EOTDao dao;

	/**
	 * 重写父类方法  
	 */
	@Override
	public EOTDao getDao() 
	{
		return dao;
	}

	/**
	 * <p>Description: 注入 </p>
	 * @param dao
	 */
	@Autowired
	@Qualifier("proIndocDao")
	public void setDao(EOTDao dao) 
	{
		this.dao = dao;
	}

	/**
	 * <p>Description: 保存之前设置冗余，   </p>
	 * @param entity
	 * @throws Exception
	 */
    @Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception 
	{
    	try
    	{
    		// Only detail lines get lot handling; every other entity goes straight to the parent
    		// hook at the end.
    		if(entity instanceof ProIndtl)
    		{
    			ProIndtl proIndtl = (ProIndtl) entity;
    			LotNumber lotNumber = proIndtl.getLotNumber();
    			if(lotNumber == null){
    				throw new EOTException("批号不能为空！");
    			}
    			String lotno = lotNumber.getLotno();
    			Long goodsid = proIndtl.getGoodsid();
    			// The goods record decides whether dates are required: validflag 1 needs both the
    			// production and expiry dates, with production not later than expiry, and a null
    			// flag counts as 0.
    			Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);
    			Long validflag = goods.getValidflag();
    			if(validflag == null){
    				validflag = 0L;
    			}
    			List<LotNumber> lotList = this.findLot(lotno, goodsid);
    			// A null result is treated as no lot with this number existing for the goods; the
    			// entered lot is then bound to the goods and inserted only if it has no lotid yet.
    			if(lotList == null){//批号库中不存在时能否保存，只有新增时需要判断
    				lotNumber.setGoodsid(goodsid);
    				if(lotNumber.getLotid() == null){
    					Date proddate = lotNumber.getProddate();
    					if(validflag == 1L){
    						Date invaliddate = lotNumber.getInvaliddate();
    						if(proddate == null || invaliddate == null){
    							throw new EOTException("生产日期、有效期不能为空！");
    						}
    						if(proddate.compareTo(invaliddate) > 0){
    							throw new EOTException("生产日期不能大于有效期！");
    						}
    					}
    					lotNumber.setInputmanid(this.getErpServerUser().getEmployeeId());
    					lotNumber.setCredate(this.dao.getServerSysDate());
    					this.getDao().save(lotNumber);	
    				}
    				// The lot is marked saved whether it was inserted just now or already had an
    				// id, and that lotid is copied onto the line.
    				lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
    				proIndtl.setLotNumber(lotNumber);
    				proIndtl.setLotid(lotNumber.getLotid());
    			}else{//批号库中存在时
    				Date proddate = lotNumber.getProddate();
    				Date invaliddate = lotNumber.getInvaliddate();
    				if(validflag == 1L){
    					if(proddate == null || invaliddate == null){
    						throw new EOTException("生产日期、有效期不能为空！");
    					}
    					if(proddate.compareTo(invaliddate) > 0){
    						throw new EOTException("生产日期不能大于有效期！");
    					}
    				}
    				// When matching lots exist, the dates pick which one is reused. With no dates,
    				// it is the first existing lot that also has none. With both dates, it is the
    				// first lot whose formatted dates match. With exactly one date set, neither
    				// branch runs and the line keeps the lot as entered.
    				boolean existlot = false;
    				//判断生产日期和有效期是否都为空
    				if(proddate == null && invaliddate == null){
    					for(int i = 0 ; i < lotList.size(); i ++){
    						LotNumber ilotNumber = lotList.get(i);
    						Date proddate3 = ilotNumber.getProddate();
    						Date invaliddate3 = ilotNumber.getInvaliddate();
    						if(proddate3 == null && invaliddate3 == null){
    							lotNumber.setLotid(ilotNumber.getLotid());
    							lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
    							proIndtl.setLotNumber(lotNumber);
    							proIndtl.setLotid(lotNumber.getLotid());
    							existlot = true;
    							break;
    						}
    					}
    				}
    				//判断日期是否全有值
    				if(proddate != null && invaliddate != null){
    					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    					// Dates are compared by their yyyy-MM-dd text joined with a hyphen, so two
    					// lots on the same days but at different times count as equal.
    					String key = sf.format(proddate) + "-" + sf.format(invaliddate);//当前批号信息的生产日期、有效期
						for(int i = 0 ; i < lotList.size(); i ++){
							LotNumber ilotNumber = lotList.get(i);
							Date proddate2 = ilotNumber.getProddate();
							Date invaliddate2 = ilotNumber.getInvaliddate();
							if(proddate2 == null || invaliddate2 == null){
								continue;
							}
							String existkey = sf.format(proddate2) + "-" + sf.format(invaliddate2);//库存批号信息的生产日期、有效期
							//判断当前生产日期、有效期是否存在两端相同的批信息
							if(key.equals(existkey)){//存在
								lotNumber.setLotid(ilotNumber.getLotid());
								lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
								proIndtl.setLotNumber(lotNumber);
								proIndtl.setLotid(lotNumber.getLotid());
								existlot = true;
								break;
							}
						}
						//不存在
						if( ! existlot){//追加一条新的批号信息
							LotNumber newlot = new LotNumber();
							BeanUtils.copyProperties(newlot, lotNumber);
							newlot.setInputmanid(this.getErpServerUser().getEmployeeId());
							newlot.setCredate(this.dao.getServerSysDate());
							this.getDao().save(newlot);
							proIndtl.setLotNumber(newlot);
							proIndtl.setLotid(newlot.getLotid());
						}
    				}
    			}
    		}
    		// Runs for every entity type after lot handling, so the parent hook sees the line with
    		// its resolved lotid.
    		super.beforeSaveEntity(entity);
    	}catch(Exception e){
    		e.printStackTrace();
    	    if(e instanceof EOTException)
    	    	throw e;
    	    else
                throw e;
    	}
    	
	}
    /**
     * 记账
     * @return
     * @throws Exception 
     */
    public ProIndoc recacc(EOTEntity entity, Map map) throws Exception
    {
        ProIndoc proIndoc = (ProIndoc) entity;
        // Only putid is taken from the argument. The header is reloaded and must exist and be in
        // status 1 before any line is posted.
        Long putid = proIndoc.getPutid();
        //数据库内正式入库单
        proIndoc = (ProIndoc) this.getDao().findByPK(ProIndoc.class, "putid",
                putid);
        //验证是否存在、正在使用的入库单
    	if (proIndoc == null)
    	{
    		throw new EOTException("没有找到ID为" + putid + "的入库单！");
    	}
    	if(proIndoc.getUsestatus() != 1L){
    		throw new EOTException("ID为" + putid + "的入库单不是确定状态，不能记账！");
    	}
        List<ProIndtl> proIndtls = this.getDao().findByProperty(
                ProIndtl.class, "putid", putid);
        // With no detail lines, nothing is posted, the status stays 1 and null is returned.
        if (proIndtls != null && proIndtls.size() > 0)
        {
            for (ProIndtl proIndtl : proIndtls)
            {
                Long storageid = proIndtl.getStsetid();
                Long goodsid = proIndtl.getGoodsid();
                Long batchid = proIndtl.getBatchid();
                Long lotid = proIndtl.getLotid();
                Long goodsdtlid = proIndtl.getGoodsdtlid();
                Long posid = proIndtl.getPosid();
                Long goodsstatusid = proIndtl.getGoodsstatusid();
                BigDecimal goodsqty = proIndtl.getGoodsqty();
                Long putdtlid = proIndtl.getPutdtlid();
                //当前操作人
                Employee employee = this.getErpServerUser();
                // Each line is posted with its storage, goods, batch, lot, goods detail, position,
                // goods status, quantity, a zero amount and its putdtlid. It is then flagged
                // stioflag 1 with the server date.
                this.insertMvalter(storageid, goodsid, batchid, lotid, goodsdtlid, posid, goodsstatusid, goodsqty, 
                        new BigDecimal(0), 6L, putdtlid, 1L, employee, true,null);
                proIndtl.setStioflag(1L);
                proIndtl.setStiodate(this.getServerDate());
                this.getDao().update(proIndtl);
            }
            // Status 3 is set only after every line has been posted; the header update below
            // stores it.
            proIndoc.setUsestatus(3L);
            //获取关联的领料单，回写领料单金额
            Long intypeid = proIndoc.getIntypeid();
            // For types other than 0 and 7, the linked ProOutdoc must exist, and its total is
            // copied into reprooutdoctotal.
            if(intypeid != 0L && intypeid != 7L){//如果是期初录入和退料入库单，则不需要关联领料单
            	Long getid = proIndoc.getGetid();
            	ProOutdoc proOutdoc = (ProOutdoc) this.getDao().findByPK(ProOutdoc.class, "getid", getid);
            	if(proOutdoc == null){
            		throw new EOTException("没有找到ID为" + getid + "的领料单！");
            	}
            	proIndoc.setReprooutdoctotal(proOutdoc.getTotal());
            }
            this.getDao().update(proIndoc);
            return proIndoc;
        }
        return null;
    }
    /**
     * 确认
     * @return
     * @throws Exception 
     */
    public ProIndoc confirm(ProIndoc proIndoc) throws Exception
    {
    	//锁定begin
    	Long putid = proIndoc.getPutid();
    	// A FOR UPDATE select inside this transactional method locks the header row until the
    	// transaction ends. A concurrent confirm or unconfirm of the same document waits, then
    	// rereads the status below.
    	String sql = "select * from PRO_IN_ORDER_DOC where putid="+putid+" for update ";
    	this.getDao().executeSelect(sql);
    	//锁定end
        proIndoc = (ProIndoc) this.getDao().findByPK(ProIndoc.class, "putid",
                putid);
        //判断原单状态，如果为原创单状态可以执行以下操作
        Long dbstate = proIndoc.getUsestatus();
        // Only status 0 goes on. Status 1 is rejected, and any other status falls through and
        // returns the reloaded header unchanged.
        if (dbstate.longValue() == 1L)
        {
        	throw new EOTException("此条数据已经是正式状态");
        }
        if (dbstate.longValue() == 0L)
        {
        	//修改入库单状态为确认
            proIndoc.setUsestatus(1L);
            proIndoc.setConfirmmanid(this.getErpServerUser().getEmployeeId());
            proIndoc.setConfirmdate(this.getServerDate());
            this.getDao().update(proIndoc);
            
            //获取关联的领料单回写领料单的入库id
            Long intypeid = proIndoc.getIntypeid();
            if(intypeid != 0L && intypeid != 7L){//如果是期初录入和退料入库单，则不需要回写领料单的关联字段
            	Long getid = proIndoc.getGetid();
            	ProOutdoc proOutdoc = (ProOutdoc) this.getDao().findByPK(ProOutdoc.class, "getid", getid);
            	if(proOutdoc == null){
            		throw new EOTException("没有找到ID为" + getid + "的领料单！");
            	}
            	// ProOutdoc.putid holds all linked inbound ids as a comma-separated list. Example:
            	// 12,15 with putid 20 becomes 12,15,20, while confirming 15 against it throws.
            	String tempputid = proOutdoc.getPutid();
            	if(tempputid == null){
            		tempputid = putid.toString();
            	}else{
            		List<String> arrList = new ArrayList<String>();
            		arrList = Arrays.asList(tempputid.split(","));
            		// Arrays.asList returns a fixed-size view, so it is copied into an ArrayList
            		// before add.
            		List<String> result = new ArrayList<String>(arrList);
            		for(int i = 0 ; i < result.size() ; i ++){
            			if(result.get(i).equals(putid.toString())){
            				throw new EOTException("此单号已关联ID为" + getid + "的领料单！");
            			}
            		}
            		result.add(putid.toString());
            		tempputid = StringUtils.join(result.toArray(), ",");
            	}
            	proOutdoc.setPutid(tempputid);
            	this.getDao().update(proOutdoc);
            }
            
            List<ProIndtl> proIndtls = this.getDao().findByProperty(
                    ProIndtl.class, "putid", putid);
            if (proIndtls != null && proIndtls.size() > 0)
            {
                for (ProIndtl proIndtl : proIndtls)
                {
                	// Line-level links skip types 0, 1, 2 and 7. For every other type, each line's
                	// getdtlid must resolve to a ProOutdtl, whose putdtlid is then set to this
                	// line.
                	if(intypeid != 0L && intypeid != 1L && intypeid != 2L && intypeid != 7L){//如果是期初录入和采购入库、采购退货入库、其他入库-退料入库(领料退货)单，则不需要回写领料单的关联字段
                		Long getdtlid = proIndtl.getGetdtlid();
                		ProOutdtl proOutdtl = (ProOutdtl) this.getDao().findByPK(ProOutdtl.class, "getdtlid", getdtlid);
                		if(proOutdtl == null){
                    		throw new EOTException("没有找到ID为" + getdtlid + "的领料细单！");
                    	}
                		proOutdtl.setPutdtlid(proIndtl.getPutdtlid());
                		this.getDao().update(proOutdtl);
                	}
                	//生成业务批号
                	BatchNumber batchNumber = new BatchNumber();
                	//批号生成规则：PRO开头加日期，结尾加上入库单明细id
                	SimpleDateFormat sdf   =new SimpleDateFormat("yyyyMMdd");
                	String batchDate = sdf.format(this.getServerSysDate());
                	batchNumber.setBatchno("PRO"+batchDate+proIndtl.getPutdtlid());
                	batchNumber.setCreatefrom(66L);
                	batchNumber.setGoodsid(proIndtl.getGoodsid());
                	batchNumber.setGoodsdtlid(proIndtl.getGoodsdtlid());
                	batchNumber.setBatchsortno(batchDate);
                	batchNumber.setInputmanid(proIndoc.getInputmanid());
                	if(intypeid == 0L){
                		batchNumber.setBatchmemo("期初录入新增");
                	}else{
                		batchNumber.setBatchmemo("生产入库新增");
                	}
                	batchNumber.setUnitprice(proIndtl.getUnitprice());
                	batchNumber.setCompanyid(601L);//默认公司
                	batchNumber.setSourceid(proIndtl.getPutdtlid());
                	batchNumber.setCredate(this.getServerSysDate());
                	// The batchid read after the save is stored on the line by the update that
                	// follows.
                	this.getDao().save(batchNumber);
                	proIndtl.setBatchNumber(batchNumber);
                	proIndtl.setBatchid(batchNumber.getBatchid());
                	this.getDao().update(proIndtl);
                }
            }
        }
        return proIndoc;
    }

    /**
     * 回退
     * @return
     * @throws Exception 
     */
    public ProIndoc unconfirm(ProIndoc proIndoc) throws Exception
    {
        // Uses the same lock-then-reload pattern as confirm. Only status 1 may be undone, so
        // posted documents in status 3 are refused too.
        Long id = proIndoc.getPutid();
        //加悲观锁
        String sql = "select * from PRO_IN_ORDER_DOC where putid="+id+" for update ";
    	this.getDao().executeSelect(sql);
        proIndoc = (ProIndoc) this.getDao().findByPK(ProIndoc.class, "putid", id);
        //获取入库单使用状态，当为确定状态时才可以向下执行.
        Long dbstate = proIndoc.getUsestatus();
        if (dbstate.longValue() != 1L)
        {
            throw new EOTException("非正式状态不允许回退");
        }
        //回退领料单和领料细单的关联字段
    	Long getid = proIndoc.getGetid();
    	//不等于null说明本单有关联领料单
    	if(getid != null){
    		// The ProOutdoc row is locked as well, because its putid list is read, edited and
    		// written back here, just as in confirm.
    		String sql2 = "select * from PRO_OUT_ORDER_DOC where getid="+getid+" for update ";
        	this.getDao().executeSelect(sql2);
    		ProOutdoc proOutdoc = (ProOutdoc) this.getDao().findByPK(ProOutdoc.class, "getid", getid);
        	if(proOutdoc == null){
        		throw new EOTException("找不到关联的领料单！");
        	}
        	String tempputid = proOutdoc.getPutid();
	    	if (tempputid != null){		
				// A list without a comma holds a single id and is cleared outright. Otherwise,
				// entries equal to this putid are dropped and the rest rejoined, so 12,15,20 for
				// putid 15 becomes 12,20.
				if(!tempputid.contains(",")){
					tempputid = null;
				}else{
					List<String> arrList = new ArrayList<String>();
					arrList = Arrays.asList(tempputid.split(","));
					List<String> result = new ArrayList<String>(arrList);
					for(int i = 0 ; i < result.size() ; i ++){
            			if(result.get(i).equals(id.toString())){
            				result.remove(i);
            			}
	            	}
					tempputid = StringUtils.join(result.toArray(), ",");
				}
			}
            proOutdoc.setPutid(tempputid);
        	this.getDao().update(proOutdoc);
        	//获取关联的领料单回写领料单的入库id
            Long intypeid = proIndoc.getIntypeid();
            // For types other than 0, 1, 2 and 7, confirm wrote putdtlid onto each line's
            // ProOutdtl. Here that value is cleared, and a missing ProOutdtl throws.
            List<ProIndtl> proIndtls = this.getDao().findByProperty(ProIndtl.class, "putid", id);
            //如果是采购和退货入库的单据，则不需要回写
            if(intypeid != 0L && intypeid != 1L && intypeid != 2L && intypeid != 7L 
            		&& proIndtls != null && proIndtls.size() > 0){//如果是期初录入和采购入库、采购退货入库单，则不需要回写领料单的关联字段
            	for(ProIndtl proIndtl : proIndtls)
                {
            		Long getdtlid = proIndtl.getGetdtlid();
            		ProOutdtl proOutdtl = (ProOutdtl) this.getDao().findByPK(ProOutdtl.class, "getdtlid", getdtlid);
            		if(proOutdtl == null){
                		throw new EOTException("没有找到ID为" + getdtlid + "的领料细单！");
                	}
            		proOutdtl.setPutdtlid(null);
            		this.getDao().update(proOutdtl);
                }
            }
    	}
        // The header goes back to status 0, with confirmer and confirm date cleared and modifier
        // and modify date stamped.
        proIndoc.setUsestatus(0L);
        proIndoc.setConfirmdate(null);
        proIndoc.setConfirmmanid(null);
        proIndoc.setModmanid(this.getErpServerUser().getEmployeeId());
        proIndoc.setModifydate(this.getServerDate());
        this.getDao().update(proIndoc);
        return proIndoc;
    }
    /**
     * 
     * <p>Description: 重写afterSaveEntity   </p>
     * @param entity
     * @throws Exception
     */
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception
    {
        // After any save of a header that is not a delete, its lines are reloaded, each is
        // repriced, and the totals are rebuilt from the stored lines.
        if (entity instanceof ProIndoc && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue())
        {
            ProIndoc proIndoc = (ProIndoc) entity;
            List<ProIndtl> dtlList = this.getDao().findByProperty(ProIndtl.class, "putid", proIndoc.getPutid());
            BigDecimal temp = BigDecimal.ZERO;
            BigDecimal costtemp = BigDecimal.ZERO;
            proIndoc.getIntypeid();
            if(dtlList != null && dtlList.size() > 0){
            	for(ProIndtl proIndtl : dtlList)
                {
            		//对入库单明细的供货尺寸的合计进行计算
            		this.getDao().findByProperty(Poutpackage.class, "putdtlid", proIndtl.getPutdtlid());
            		BigDecimal temp2 = BigDecimal.ZERO;
            		BigDecimal temptax = BigDecimal.ZERO;
            		BigDecimal goodsqty = proIndtl.getGoodsqty() == null ? BigDecimal.ZERO : proIndtl.getGoodsqty();
            		BigDecimal taxrate = proIndtl.getTaxrate() == null ? BigDecimal.ZERO : proIndtl.getTaxrate();
            		BigDecimal bleunitprice = proIndtl.getBleunitprice() == null ? BigDecimal.ZERO : proIndtl.getBleunitprice();
            		// The base price net of tax is kept at scale 10: bleunitprice 113 with taxrate
            		// 0.13 gives 113 / 1.13 = 100.
            		BigDecimal tax_bleunitprice = BigDecimalUtil.divide(bleunitprice, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 10, BigDecimal.ROUND_HALF_UP);
            		BigDecimalUtil.divide(DecimalHelper.multi(bleunitprice, goodsqty, 2), BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2, BigDecimal.ROUND_HALF_UP);
            		BigDecimal package_total = proIndtl.getPackage_total() == null ? BigDecimal.ZERO : proIndtl.getPackage_total();
            		BigDecimal package_total_tax = proIndtl.getPackage_totalcost() == null ? BigDecimal.ZERO : proIndtl.getPackage_totalcost();
            		//入库细单的成本价 = 供货尺寸的成本价+基准单价/(1+税率)
            		BigDecimal costingprice = DecimalHelper.add(tax_bleunitprice, package_total_tax, 10);
            		proIndtl.setCostingprice(costingprice);
            		proIndtl.setCostingmoney(DecimalHelper.multi(costingprice, goodsqty, 2));
            		//重新设置不含税单价 = 总价格+基准单价
            		BigDecimal unitprice = DecimalHelper.add(package_total, bleunitprice, 10);
            		proIndtl.setUnitprice(unitprice);
            		//重新设置含税金额 = 不含税单价*数量
            		BigDecimal total_line = DecimalHelper.multi(unitprice, goodsqty, 2);
            		proIndtl.setTotal_line(total_line);
            		// Read back after setCostingmoney above, so the header cost total adds up the
            		// values just computed.
            		BigDecimal costingmoney = proIndtl.getCostingmoney();
            		temp = temp.add(total_line);//合计  含税金额 = 含税金额的总和
            		costtemp = costtemp.add(costingmoney);//合计成本价 = 成本金额的总和
                    this.getDao().update(proIndtl);
                }
            }
            // With no lines, both totals are stored as zero.
            proIndoc.setTotal(temp);//合计  含税金额
            proIndoc.setTotalcost(costtemp);//合计成本价
            this.getDao().update(proIndoc);
        }
        //回写领料细单的已勾兑数量
        if(entity instanceof Poutpackage && entity != null && !entity.equals("")){
        	Poutpackage poutpackage = (Poutpackage) entity;
        	Long getdtlid = poutpackage.getGetdtlid();
        	//更新关联的领料细单行的已勾兑数量
        	List<ProOutdtl> dtlList = this.getDao().findByProperty(ProOutdtl.class, "getdtlid", getdtlid);
        	if(dtlList == null){
        		throw new EOTException("找不到勾兑的出库单！");
        	}
        	ProOutdtl proOutdtl = dtlList.get(0);
        	int dbStatus = poutpackage.getDbStatus();
    		BigDecimal goodsqty1 = poutpackage.getGoodsqty() == null ? BigDecimal.ZERO : poutpackage.getGoodsqty();
    		BigDecimal goodsqty2 = proOutdtl.getGoodsqty() == null ? BigDecimal.ZERO : proOutdtl.getGoodsqty();
    		BigDecimal blendqty = proOutdtl.getBlendqty() == null ? BigDecimal.ZERO : proOutdtl.getBlendqty();
    		// Example: ProOutdtl goodsqty 10 with blendqty 4 leaves 6. A new package of 7 is
    		// rejected, while a package of 5 raises blendqty to 9.
    		BigDecimal leftqty = DecimalHelper.sub(goodsqty2, blendqty, 6);//剩余可勾兑数量
        	if(dbStatus == EOTConstant.DBSTATUS_NEW.intValue()){
        		if(DecimalHelper.comparaDecimal(goodsqty1.toString(),leftqty.toString()) > 0){
        			throw new EOTException("勾兑数量大于可勾数量！");
        		}
        		blendqty = DecimalHelper.add(blendqty, goodsqty1, 4);
        		proOutdtl.setBlendqty(blendqty);
        		proOutdtl.setBlendmoney(DecimalHelper.multi(blendqty, proOutdtl.getUnitprice(), 2));
        		this.getDao().update(proOutdtl);
        	}
        	if(dbStatus == EOTConstant.DBSTATUS_MODIFIED.intValue()){
        	}
        	if(dbStatus == EOTConstant.DBSTATUS_DELETE.intValue()){
        		blendqty = DecimalHelper.sub(blendqty, goodsqty1, 4);
        		proOutdtl.setBlendqty(blendqty);
        		proOutdtl.setBlendmoney(DecimalHelper.multi(blendqty, proOutdtl.getUnitprice(), 2));
        		this.getDao().update(proOutdtl);
        	}
        }
        // The parent hook runs last for every entity, after the header or blend updates above.
        super.afterSaveEntity(entity);
    }
}
