/*
 * Checks and prepares goods packaging unit name records before the platform saves them. A new
 * record is rejected if its name already exists. A modified record is rejected if another id
 * already uses the name; otherwise it gets a change log entry and is updated. The new name is then
 * copied into the unit conversion, barcode detail and goods tables that refer to the id.
 * checkQuote decides whether that copying runs by looking for any GoodsUnit row that uses the id.
 */
package com.meldavan.scm.pub.base.goodsunitname.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsUnitNameService")
@Transactional
public class GoodsUnitNameService extends PubService
{
    Logger logger = Logger.getLogger(GoodsUnitNameService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao()
    {
        return this.dao;
    }

    
    @Autowired
    @Qualifier("goodsUnitNameDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }
    
    
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception 
    {
        // The cast expects only GoodsUnitName entities here; any other type fails with a
        // ClassCastException. The employee fetched next is used only for the change log text.
        GoodsUnitName unitname = (GoodsUnitName)entity;
        Employee employee = this.getErpServerUser();

        //新增时校验名称是否重复
        if (unitname.getDbStatus() == EOTConstant.DBSTATUS_NEW)
        {
            String goodsunitname = unitname.getGoodsunitname();
            // Any record with exactly this name, whatever its id, blocks the insert; a null or
            // empty result lets it through.
            List list =dao.findByProperty(GoodsUnitName.class, "goodsunitname", goodsunitname);
            if (list != null && list.size() >0)
            {
                    throw new Exception("包装名称:"+goodsunitname+",已经存在，请输入其他包装名称!");
            }
            
            // Seeding the old-name field with the current name gives a later modification
            // something to compare against when detecting a rename.
            unitname.setOldgoodsunitname(unitname.getGoodsunitname());//记录包装修改的旧值
            
        }
        else if (unitname.getDbStatus() == EOTConstant.DBSTATUS_MODIFIED)
        {
            String goodsunitname = unitname.getGoodsunitname();
            //判断修改后的包装名称有无其他包装名称已使用
            String hql = "from GoodsUnitName as unitname where unitname.goodsunitname=:goodsunitname  and unitname.goodsunitid<>:goodsunitid";
            Map params = new HashMap<>();
            params.put("goodsunitname", goodsunitname);
            params.put("goodsunitid", unitname.getGoodsunitid());
            List list = dao.executeHqlSelect(hql, params);
            if (list != null && list.size() >0)
            {
                throw new Exception("包装名称:"+goodsunitname+",已经存在，请输入其他包装名称!");
            }
            
            Long goodsunitid = unitname.getGoodsunitid();
            //生成日志
            String modifyLog = unitname.getModifylog();
            // A log line is written only when the stored old name differs from the new one. For
            // example, old 'Box' and new 'Carton' yields a sentence naming the operator, the
            // operator's id, the server time and both names. A null or unchanged old name keeps
            // whatever modifylog the entity already carried.
            if (unitname.getOldgoodsunitname() != null && !unitname.getOldgoodsunitname().equals(unitname.getGoodsunitname()))
            {
                modifyLog = "操作员" +employee.getEmployeeName()+"("+employee.getEmployeeId()+")" + "在" +dao.getServerSysDate()+"将包装名称由'"+unitname.getOldgoodsunitname()+"'改为'"+unitname.getGoodsunitname()+"'";
            }
            unitname.setModifylog(modifyLog);
            // After logging, the old-name field moves to the current name, so the next edit
            // compares against this one.
            unitname.setOldgoodsunitname(unitname.getGoodsunitname());//记录包装修改的旧值
            
            // The renamed record is persisted before the referencing tables are rewritten.
            dao.update(unitname);
            
            //修改基本档案中相关引用
            //1、判断有无引用
            if (!checkQuote(goodsunitid))
            {
                return;
            }
            
            //批量修改单位转换档案中的引用
            hql = "update GoodsUnit as goodsunit set goodsunit.goodsunit=:goodsunit  where goodsunit.goodsunitid = :goodsunitid";
            params = new HashMap<>();
            params.put("goodsunit", goodsunitname);
            params.put("goodsunitid", goodsunitid);
            dao.executeHqlUpdate(hql, params);
            
            hql = "update GoodsUnit as goodsunit set goodsunit.goodsunit=:goodsunit  where goodsunit.subgoodsunitid = :subgoodsunitid";
            params = new HashMap<>();
            params.put("goodsunit", goodsunitname);
            params.put("subgoodsunitid", goodsunitid);
            dao.executeHqlUpdate(hql, params);
            
            //批量修改商品条码明细档案中的引用packname
            String sql = "update pub_goods_detail t set t.packname = :packname "
                         + " where exists (select a.goodsdtlid from pub_goods_unit a "
                         + "                where a.goodsdtlid = t.goodsdtlid and a.goodsunitid =:goodsunitid)";
            params = new HashMap<>();
            params.put("packname", goodsunitname);
            params.put("goodsunitid", goodsunitid);
            dao.excuteUpdate(sql, params);
            
            //批量修改商品档案中的引用goodsunit
            sql = "update pub_goods t set t.goodsunit = :goodsunit "
                         + " where exists (select a.goodsid from pub_goods_unit a "
                         + "                where a.goodsid = t.goodsid and nvl(a.baseflag,0) = 1 and a.goodsunitid = :goodsunitid)";
            params.put("goodsunit", goodsunitname);
            params.put("goodsunitid", goodsunitid);
            dao.excuteUpdate(sql, params);
        }
        
        // Both the new and modified branches end here, and any other db status reaches the parent
        // hook without checks.
        super.beforeSaveEntity(entity);
    }
    
    /**
     * Returns true when the query finds at least one conversion row using the id on either the
     * unit or the sub-unit side; a null or empty result gives false.
     */
    private boolean checkQuote(Long goodsunitid) throws Exception
    {
        String hql = "from GoodsUnit as goodsunit "
                     + "where goodsunit.goodsunitid =:goodsunitid " 
                     + " or goodsunit.subgoodsunitid = :subgoodsunitid";
        Map params = new HashMap<>();
        params.put("goodsunitid", goodsunitid);
        params.put("subgoodsunitid", goodsunitid);
        List list = dao.executeHqlSelect(hql, params);
        if(list != null && list.size() >0)
        {
            return true;
        }
        return false;
    }
}
