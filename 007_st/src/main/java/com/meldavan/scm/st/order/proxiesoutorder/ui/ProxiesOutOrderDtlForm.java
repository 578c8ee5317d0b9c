/*
 * Edit form for a single supply outbound detail line. It restricts the storage picker to one
 * storage type. It also checks each entered quantity against the remaining outbound quantity of
 * the linked custody inbound detail, queried live from bms_st_era_dtl.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * ClassName ProxiesOutOrderDtl
 * </p>
 * <p>
 * Description 供货出库单明细
 * </p>
 */
public class ProxiesOutOrderDtlForm extends EOTForm {
	
    private static final long serialVersionUID = 1L;
    
	public ProxiesOutOrderDtlForm(ProxiesOutOrderDtl proxiesOutOrderDtl, String modelid) {
		super(proxiesOutOrderDtl,modelid);
		// The model id also serves as the form's component id.
		setId(modelid);
	}


	public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
		
	}
	public boolean getInitFlag() {
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        if (fieldName.equalsIgnoreCase("storage.opcode")) {

            HighQuery query = new HighQuery();
            query.setProperties("storagetype"); //库房类型
            query.setValue1(3L);
            query.setType("=");
            query.setClassType(Long.class);
            query.setSelect(true);
            querylist.add(query);
            return querylist;
        }

        return querylist;
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {

        if (propertyName.equals("goodsqty")) {

            // A null or empty entry counts as zero, so clearing the field passes the check below.
            if (value == null || "".equals(value)) {
                value = BigDecimal.ZERO;
            }
            BigDecimal goodsqty = new BigDecimal(value.toString()); //本次供货数量
            Long eradtlinid = (Long) getPropertyValue("eradtlinid");
            // 上级代管入库明细
            if (eradtlinid != null) {
                String sql;
                // The remaining quantity is the inbound goodsqty minus its outbound total. For
                // example, 10 − 4 gives 6, and entering 7 is then rejected.
                sql =
                        new StringBuilder(
                                "select (d.goodsqty-nvl(d.totaleraoutqty,0)) thiscanoutqty "
                                        + " from bms_st_era_dtl d where d.eradtlid=").append(eradtlinid).toString();
                List list =
                        this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);

                // If the line has no eradtlinid or the query returns no rows, the value is
                // accepted without any check.
                if (list != null && list.size() > 0) {

                    Map map = (Map) list.get(0);

                    BigDecimal thiscanoutqty = (BigDecimal) map.get("thiscanoutqty");
                    // compareTo returns 1 only when goodsqty is strictly greater, so entering
                    // exactly the remaining quantity is allowed.
                    if (goodsqty.compareTo(thiscanoutqty) == 1) {
                        showMessage("提示", "本次可出库数量不能大于代管入库单可出库数量");
                        // The value is reset and the method returns early, which skips
                        // super.onValueChanged so the rejected value is never propagated.
                        this.resetProperty("goodsqty");
                        return;
                    }

                }

            }

        }
        super.onValueChanged(propertyName, value, oldValue);


    }
    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderDtlForm.class);

	
}
