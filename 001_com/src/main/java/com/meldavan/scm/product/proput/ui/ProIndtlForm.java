/*
 * Edits one production-inbound detail line (ProIndtl) inside the form of its parent ProIndoc.
 * onValueChanged routes field edits: quantity and price edits recompute total_line, choosing goods
 * or a getdtlid pick line derives bleunitprice from the header's intypeid, and unitprice is always
 * bleunitprice plus package_total. A lot number runs onlotChange, which asks the server through
 * findLot and fills the lot fields. Picker filters come from the header's goodstypeid and getid.
 * isHideField hides price and cost fields from employees listed in a subsystem parameter.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生产入库细单Form
 */
public class ProIndtlForm extends EOTForm{

    private static final long serialVersionUID = 1L;


    /**
     * Form id is set to the model id, so one id serves both the model and the form.
     */
    public ProIndtlForm(ProIndtl proIndtl, String modelid) {
        super(proIndtl, modelid);
        setId(modelid);
    }

    /**
     * The two separator keys split the form's fields into a base group and an other group.
     */
    public String[] getFormSeparators() {
        String[] saparators = new String[] { "baseinfo", "otherinfo"};
        return saparators;
    }


    /**
     * Adds an sql_wheres filter to the picker of goods.opcode or getdtlid; if the detail, the
     * header or the needed header key is missing, errorList is returned instead, so the picker
     * shows nothing. For example, goodstypeid 12 gives "exists (select 1 from pub_goods t where
     * t.goodsid={alias}.goodsid and t.category=12)".
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName)
    {
        // The condition 1=2 never holds, so this list blocks every row. It is the fallback
        // whenever a filter can't be built.
        List<HighQuery> errorList = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        query.setValue1(" 1=2 ");
        query.setSelect(true);
        errorList.add(query);

        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        String wheres = "";
        if ("goods.opcode".equals(fieldName))
        {
            ProIndtl proIndtl = (ProIndtl) this.getFormObject();
            if (proIndtl == null)
            {
                return errorList;
            }

            // The header is read from the parent form's selected row, not from the detail entity.
            ProIndoc proIndoc = (ProIndoc) this.getTableForm().getParentForm().getSelectData();
            if (proIndoc == null)
            {
                return errorList;
            }

            Long category = proIndoc.getGoodstypeid();
            if (category == null)
            {
                return errorList;
            }
            wheres = "exists (select 1 from pub_goods t where t.goodsid={alias}.goodsid and t.category=" + category + ")";
        }

        if ("getdtlid".equals(fieldName))
        {
            ProIndtl proIndtl = (ProIndtl) this.getFormObject();
            if (proIndtl == null)
            {
                return errorList;
            }
            ProIndoc proIndoc = (ProIndoc) this.getTableForm().getParentForm().getSelectData();
            if (proIndoc == null)
            {
                return errorList;
            }

            Long getid = proIndoc.getGetid();
            if (getid == null)
            {
                return errorList;
            }
            wheres = "{alias}.getid = " + getid ;
        }

        // For any other field name, wheres stays empty and the query is still appended to the list
        // from the superclass.
        query = new HighQuery();
        query.setProperties("sql_wheres");
        query.setValue1(wheres);
        query.setSelect(true);
        querylist.add(query);
        return querylist;
    }

    /**
     * While the form is being filled (init flag set), nothing is recomputed. Several branches
     * return early, and then the superclass handler at the end is never reached.
     */
    @Override
    public void onValueChanged(String propertyName, Object value,
                               Object oldValue) {

        if (this.getInitFlag())
            return;

        // A blank quantity counts as zero. total_line is goodsqty × unitprice to 2 decimals, e.g.
        // 3 × 12.5 = 37.50.
        if ("goodsqty".equals(propertyName)) {
            if(value==null||"".equals(value)){
                value=BigDecimal.ZERO;
            }
            // The value goes through toString, so a non-numeric string throws
            // NumberFormatException.
            BigDecimal goodsqty=new BigDecimal(value.toString());

            BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
            unitprice=(unitprice==null)?BigDecimal.ZERO:unitprice;
            BigDecimal total_line= DecimalHelper.multi(goodsqty,unitprice,2);
            this.setPropertyValue("total_line",total_line);
        }

        // Same rule as for goodsqty, with the roles swapped: a blank price counts as zero and
        // total_line is rebuilt from the stored goodsqty.
        if ("unitprice".equals(propertyName)) {
            if(value==null||"".equals(value)){
                value=BigDecimal.ZERO;
            }
            BigDecimal unitprice=new BigDecimal(value.toString());

            BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
            goodsqty=(goodsqty==null)?BigDecimal.ZERO:goodsqty;
            BigDecimal total_line=DecimalHelper.multi(goodsqty,unitprice,2);
            this.setPropertyValue("total_line",total_line);

        }

        if ("lotNumber.lotno".equals(propertyName)){
            onlotChange(propertyName,value);
        }

        // unitprice = bleunitprice + package_total at scale 10, e.g. 8 + 2.5 = 10.5. It is written
        // with setPropertyValue rather than the silent setter.
        if ("bleunitprice".equals(propertyName)) {
            if(value==null||"".equals(value)){
                value=BigDecimal.ZERO;
            }
            BigDecimal bleunitprice=new BigDecimal(value.toString());

            BigDecimal package_total = (BigDecimal) this.getPropertyValue("package_total");
            package_total=(package_total==null)?BigDecimal.ZERO:package_total;
            BigDecimal unitprice=DecimalHelper.add(bleunitprice,package_total,10);
            this.setPropertyValue("unitprice",unitprice);

        }


        // Prices the line from the chosen pick line (ProOutdtl). Its unitprice and its goods'
        // goodstypeqty are combined with the goodstypeqty of this line's goods, and the header's
        // intypeid picks the rule. Other intypeid values leave bleunitprice as it is.
        if("getdtlid".equals(propertyName)){
            ProIndoc proIndoc = (ProIndoc) this.getTableForm().getParentForm().getSelectData();
            if (proIndoc == null)
            {
                return;
            }
            Long intypeid = proIndoc.getIntypeid();
            // The field value is expected to be a Long id.
            Long getdtlid = (Long) value;
            if(getdtlid != null){
                String hql = "from ProOutdtl proOutdtl where proOutdtl.getdtlid ="+getdtlid;
                List<ProOutdtl> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,ProOutdtl.class);
                // A null result stops with a message; otherwise the first row is used.
                if(list == null ){
                    this.showMessage("提示","没有找到ID为"+getdtlid+"的领料细单！");
                    return;
                }
                ProOutdtl proOutdtl = list.get(0);
                BigDecimal bleunitpricetemp= proOutdtl.getUnitprice();

                Long goodsidtemp = proOutdtl.getGoodsid();
                if(goodsidtemp == null){
                    this.showMessage("提示","勾兑的货品ID为空！");
                    return;
                }

                String hqltemp = "from Goods goods where goods.goodsid ="+goodsidtemp;
                List<Goods>listtemp = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hqltemp, null,Goods.class);
                if(listtemp == null ){
                    this.showMessage("提示","未找到勾兑的货品！");
                    return;
                }
                BigDecimal goodstypeqty =listtemp.get(0).getGoodstypeqty();
                // A missing goodstypeqty on the pick line's goods defaults to 1, so it can act as
                // a divisor in the intypeid 6 case.
                goodstypeqty = goodstypeqty==null?BigDecimal.ONE:goodstypeqty;

                Long goodsid = (Long) this.getPropertyValue("goodsid");
                if(goodsid == null){
                    this.showMessage("提示","货品ID为空，请先选择货品！");
                    return;
                }
                String hql2 = "from Goods goods where goods.goodsid ="+goodsid;

                List<Goods> list2 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql2, null,Goods.class);
                if(list2 == null ){
                    this.showMessage("提示","未找到此货品！");
                    return;
                }

                Goods goods = list2.get(0);
                BigDecimal goodstypeqty2= goods.getGoodstypeqty();
                goodstypeqty = goodstypeqty2==null?BigDecimal.ZERO:goodstypeqty;


                // Type 3: price × this goods' goodstypeqty / 1000, e.g. 20 × 500 / 1000 = 10.
                if(intypeid==3)
                {
                    this.setPropertyValueSilent("bleunitprice",bleunitpricetemp.multiply(goodstypeqty2).divide(new BigDecimal(1000)));
                }

                // Types 4 and 5 take the pick line's unit price unchanged.
                if(intypeid==4||intypeid==5)
                {
                    this.setPropertyValueSilent("bleunitprice",bleunitpricetemp);
                }

                // Type 6 scales the price by the ratio of the two goodstypeqty values at scale 10.
                // For example, price 20, this goods 500 and pick goods 1000 give 20 × 0.5 = 10.
                if(intypeid==6)
                {
                    this.setPropertyValueSilent("bleunitprice",bleunitpricetemp.multiply(goodstypeqty2.divide(goodstypeqty,10)));
                }

                // After bleunitprice is set, unitprice and then total_line are rebuilt, in that
                // order, because total_line needs the new unitprice.
                BigDecimal bleunitprice = (BigDecimal) this.getPropertyValue("bleunitprice");
                bleunitprice=(bleunitprice==null)?BigDecimal.ZERO:bleunitprice;
                BigDecimal package_total = (BigDecimal) this.getPropertyValue("package_total");
                package_total=(package_total==null)?BigDecimal.ZERO:package_total;
                BigDecimal unitprice=DecimalHelper.add(bleunitprice,package_total,10);
                this.setPropertyValue("unitprice",unitprice);

                BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
                goodsqty=(goodsqty==null)?BigDecimal.ZERO:goodsqty;
                BigDecimal total_line=DecimalHelper.multi(goodsqty,unitprice,2);
                this.setPropertyValue("total_line",total_line);

            }

        }

        // A newly chosen goods clears getdtlid first, because a pick line chosen for the old goods
        // no longer applies.
        if ("goods".equals(propertyName)) {
            Goods goods = (Goods) value;

            this.setPropertyValueSilent("getdtlid",null);
            ProIndoc proIndoc = (ProIndoc) this.getTableForm().getParentForm().getSelectData();
            if (proIndoc == null)
            {
                return;
            }
            Long intypeid = proIndoc.getIntypeid();

            // A missing bleunitprice is stored as zero, so the sum at the end of this block has a
            // number to start from.
            BigDecimal bleunitprice = (BigDecimal) this.getPropertyValue("bleunitprice");
            if(bleunitprice == null ||"".equals(bleunitprice)){
                bleunitprice = BigDecimal.ZERO;
                this.setPropertyValueSilent("bleunitprice",bleunitprice);
            }

            // Header type 7 sets a fixed posid on the line.
            if(intypeid==7){
                //设置仓位
                this.setPropertyValueSilent("posid",987231L);
            }

            // Types 3 to 6 need a pick line. For every other type, getdtlid is cleared, locked and
            // made optional.
            if(intypeid==3||intypeid==4||intypeid==5||intypeid==6){
                //勾兑领料细单为必输项
                this.canEditable("getdtlid", true);
                this.setFieldNecessary("getdtlid");

            }
            else{
                this.setPropertyValueSilent("getdtlid",null);
                this.canEditable("getdtlid", false);
                this.setFieldUnNecessary("getdtlid");
            }

            // Types 1 and 2 price the line from the goods' proprice × 1000, with a null proprice
            // treated as 0.
            if(intypeid ==1||intypeid ==2){
                BigDecimal proprice = goods.getProprice()==null?BigDecimal.ZERO:goods.getProprice();
                this.setPropertyValueSilent("bleunitprice",proprice.multiply(new BigDecimal(1000)));
            }

            //查找包装模版中的单位成本和单价
            String hqlpackageTemplate = "from PackageTemplate as entity where entity.goodsid = "+goods.getGoodsid();

            // Only the first PackageTemplate of the goods is used. If there is none, the current
            // package_total and package_totalcost stay.
            List<PackageTemplate> entitylist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hqlpackageTemplate,null,null);
            if(entitylist != null && entitylist.size() >0){
                BigDecimal temp=entitylist.get(0).getTotal();
                BigDecimal tempcost=entitylist.get(0).getTotalcost();
                this.setPropertyValueSilent("package_total",temp);
                this.setPropertyValueSilent("package_totalcost",tempcost);
            }

            // package_total is defaulted to zero before the sum, so unitprice is never built from
            // null.
            BigDecimal package_total = (BigDecimal) this.getPropertyValue("package_total");
            if(package_total == null ||"".equals(package_total)){
                package_total = BigDecimal.ZERO;
                this.setPropertyValueSilent("package_total",package_total);
            }
            //设置细单中的单价
            BigDecimal unitpricetemp=DecimalHelper.add(bleunitprice,package_total,10);
            this.setPropertyValueSilent("unitprice",unitpricetemp);


            // The lookups below form a chain: a missing goodsstatusid, status, posid or position
            // ends the handler here. The unit and goods-detail steps and the superclass call are
            // then skipped as well.
            Long goodsstatusid = (Long) this.getPropertyValue("goodsstatusid");
            if(goodsstatusid == null || goodsstatusid.equals("")){
                return ;
            }

            //设置货品状态
            String hqlgoodsStatus = "from GoodsStatus as goodsStatus where goodsStatus.goodsstatusid ="+goodsstatusid;

            List<StPos> goodsStatuslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hqlgoodsStatus,null,null);
            if(goodsStatuslist == null){
                return ;
            }
            this.setPropertyValueSilent("goodsStatus",goodsStatuslist.get(0));

            // posid may have been set a moment ago by the type 7 branch.
            Long posid = (Long) this.getPropertyValue("posid");
            if(posid == null || posid.equals("")){
                return ;
            }
            //设置仓位
            String hqlstPos = "from StPos as stPos where stPos.posid ="+posid;

            List<StPos> stPoslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hqlstPos,null,null);
            if(stPoslist == null){
                return ;
            }
            this.setPropertyValueSilent("stPos",stPoslist.get(0));

            //给单位赋值
            String hql="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
            Map params = new HashMap();
            params.put("goodsid", goods.getGoodsid());
            List<GoodsUnit> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsUnit.class);
            if(list != null && list.size() > 0 && list.get(0) != null){
                goods.setGoodsUnits(list);
                this.setPropertyValueSilent("goods", goods);
            }

            //根据货品id查询出货品细类
            hql = " from "+GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid and usestatus=1";
            List<GoodsDetail> goodsDetailList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);

            // 如果有货品细类
            if (!ObjectHelper.isNULL(goodsDetailList)) {
                // Exactly one active detail is set directly. With more than one, the user picks
                // from a GoodsDetailPicker limited to this goods.
                if (goodsDetailList.size() == 1) {
                    // 如果只有一个货品细类，则不需要提示选择货品细类
                    GoodsDetail goodsDetail = goodsDetailList.get(0);
                    if (!ObjectHelper.isNULL(goodsDetail)) {
                        this.setPropertyValueSilent("goodsDetail", goodsDetail);
                        this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
                    }
                } else if (goodsDetailList.size() > 1) {


                    GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
                    List<HighQuery> querylist = new ArrayList<HighQuery>();
                    HighQuery query = new HighQuery();
                    query.setProperties("goods.goodsid");
                    query.setValue1(goods.getGoodsid());
                    query.setType("=");
                    query.setSelect(true);
                    query.setClassType(Long.class);
                    querylist.add(query);
                    goodsDetailPicker.appendExtraWheres(querylist);
                    goodsDetailPicker.showView();

                    // The result is read right after showView, and only its first entry is used.
                    // An empty result ends the handler.
                    List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
                    if (ObjectHelper.isNULL(reultList)) {
                        return;
                    }

                    GoodsDetail goodsDetail = reultList.get(0);
                    if (!ObjectHelper.isNULL(goodsDetail)) {
                        this.setPropertyValueSilent("goodsDetail", goodsDetail);
                        this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
                    }

                }

            }

        }

        // Reached only when no branch above returned early.
        super.onValueChanged(propertyName, value, oldValue);

    }

    /**
     * Handles a typed lot number: a blank value does nothing. The goods is reloaded by id, and its
     * validflag (null counts as 1) decides whether production and expiry dates are required. The
     * server lookup then either builds a new LotNumber or attaches the existing one.
     */
    private void onlotChange(String propertyName,Object newValue){
        //添加检验批号
        if(newValue == null || "".equals(newValue)){
            return;
        }

        // Works on the temporary form object and its parent entity, the header.
        ProIndtl proIndtl=(ProIndtl) this.getTmpFormObject();
        ProIndoc proIndoc= (ProIndoc) proIndtl.getParentEntity();
        Goods recgoods=proIndtl.getGoods();
        if(recgoods==null){
            return;
        }

        Long goodsid=recgoods.getGoodsid();
        String hql="From  Goods as g where g.goodsid="+goodsid;
        List goodslist= this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,Goods.class);
        if(goodslist==null||goodslist.size()<1){
            this.showMessage("提示", "未查询到到ID为"+goodsid+"的货品信息,请检查！");
            return;
        }
        Goods goods=(Goods) goodslist.get(0);
        Long validflag=goods.getValidflag();
        if(validflag==null){
            validflag=1L;
        }

        // Both date fields stay editable in either case; validflag only decides whether they are
        // required.
        if (!validflag.equals(1L)) {
            //货品无效期管理标识为否时，检验批的有效期、生产日期为可输可不输，随意

            this.canEditable("lotNumber.invaliddate", true);
            this.canEditable("lotNumber.proddate", true);
            this.setFieldUnNecessary("lotNumber.invaliddate");
            this.setFieldUnNecessary("lotNumber.proddate");

        } else {
            this.canEditable("lotNumber.invaliddate",true);
            this.canEditable("lotNumber.proddate", true);
            //检验批的有效期、生产日期为必须输入
            this.setFieldNecessary("lotNumber.invaliddate");
            this.setFieldNecessary("lotNumber.proddate");
        }


        String approvedocno = goods.getApprovedocno();
        String registdocno=goods.getRegistdocno();
        Long factoryid=goods.getFactoryid();
        String factoryname=null;
        // The factory name is read with SQL, from the FACTORYNAME key of the first row map. It
        // stays null when the goods has no factoryid or no row is found.
        if(factoryid!=null){
            String sql="select f.factoryname factoryname from pub_factory f where f.factoryid="+factoryid;
            List faclist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null, null);
            if(faclist!=null&&faclist.size()>0){
                Map facmap= (Map) faclist.get(0);
                factoryname=(String)facmap.get("FACTORYNAME");
            }

        }

        LotNumber findLot = findLot(newValue.toString(), goods);	//根据批号和货品查找LotNumber对象
        Date proddate = null;
        String lotno = String.valueOf(newValue);
        // A negative eotstatus on the returned lot means no existing lot was found. A new
        // LotNumber is built, taking the returned lotid, and both dates are cleared for entry.
        if (findLot.getEotstatus()!=null&&findLot.getEotstatus()<0) {
            //如果找不到检验批号

            if (validflag.equals(1L)) {
                // With date management on, the new lot and its lotid are also written straight
                // into the detail entity, not only into form fields.
                try {
                    LotNumber lotNumber = new LotNumber();
                    lotNumber.setLotno(lotno);
                    lotNumber.setApprovedocno(approvedocno);
                    lotNumber.setRegistdocno(registdocno);
                    lotNumber.setFactoryname(factoryname);
                    lotNumber.setLotid(findLot.getLotid());
                    proIndtl.setLotid(findLot.getLotid());
                    proIndtl.setLotNumber(lotNumber);
                    this.setPropertyValueSilent("lotNumber",lotNumber);
                    this.setPropertyValueSilent("lotid",findLot.getLotid());
                    this.setPropertyValueSilent("lotNumber.proddate",null);
                    this.setPropertyValueSilent("lotNumber.invaliddate",null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //货品无效期管理标识为否时，检验批的有效期、生产日期为可输可不输，随意
                try {
                    LotNumber lotNumber = new LotNumber();
                    lotNumber.setLotno(lotno);
                    lotNumber.setApprovedocno(approvedocno);
                    lotNumber.setRegistdocno(registdocno);
                    lotNumber.setFactoryname(factoryname);
                    this.setPropertyValueSilent("lotid",findLot.getLotid());
                    this.setPropertyValueSilent("lotNumber.proddate",null);
                    this.setPropertyValueSilent("lotNumber.invaliddate",null);
                    this.setPropertyValueSilent("lotNumber",lotNumber);

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

        } else {
            //根据检验批 设置状态为修改
            int dbstatus = proIndtl.getDbStatus();
            // When dbStatus is 1, both the detail and its header are switched to DBSTATUS_MODIFIED
            // before the existing lot is attached. Otherwise the lot is attached without changing
            // status.
            if (dbstatus == 1) {
                proIndtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                proIndoc.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);

                this.setPropertyValueSilent("lotNumber",findLot);
                this.setPropertyValueSilent("lotid",findLot.getLotid());
                // The expiry date is copied with the non-silent setter, unlike the other lot
                // fields.
                this.setPropertyValue("lotNumber.invaliddate",findLot.getInvaliddate());

                // The reloaded goods is put on the found lot before the lot is stored in the
                // detail.
                findLot.setGoods(goods);
                proIndtl.setLotNumber(findLot);
                proIndtl.setLotid(findLot.getLotid());


            } else {


                this.setPropertyValueSilent("lotNumber",findLot);
                this.setPropertyValueSilent("lotid",findLot.getLotid());
                this.setPropertyValue("lotNumber.invaliddate",findLot.getInvaliddate());

                findLot.setGoods(goods);
                proIndtl.setLotNumber(findLot);
                proIndtl.setLotid(findLot.getLotid());
            }
        }
    }

    /**
     * Sends lotno and goods to the eotserver service receiveDoc_findLot. It prefers the first
     * entry of lotList and otherwise uses the single lotNumber entry; it returns null when the
     * response has no param map.
     */
    private LotNumber findLot(String lotno, Goods goods) {
        LotNumber lot = null;
        Courier reqCourier = new Courier();
        reqCourier.addObject("lotno", lotno);
        reqCourier.addObject("goods", goods);

        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
        Map<String, Object> paramMap = respCourier.getParamMap();

        if (paramMap != null) {
            List<LotNumber> lotList = (List<LotNumber>) paramMap.get("lotList");

            if (lotList != null && lotList.size() > 0) {
                lot = lotList.get(0);
            } else {
                lot = (LotNumber) paramMap.get("lotNumber");
            }
        }
        return lot;
    }

    /**
     * For the six price and cost fields, reads the subsystem parameter isHidePrice as
     * comma-separated employee ids. A field is hidden when the current employee id equals an entry
     * exactly: "101,205" hides the field for 205, but not if the entry is written " 205". Any
     * exception is printed and the superclass decides.
     */
    @Override
    public Boolean isHideField(String field) {

        if("unitprice".equals(field)
                ||"total_line".equals(field)
                ||"bleunitprice".equals(field)
                ||"package_total".equals(field)
                ||"costingmoney".equals(field)
                ||"costingprice".equals(field)
                ) {
            Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
            try {
                String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
                String[] result = isHidePrice.split(",");//按逗号拆分
                for (int i = 0; i < result.length; i++) {
                    if (employeeid.toString().equals(result[i])) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.isHideField(field);
    }


}
