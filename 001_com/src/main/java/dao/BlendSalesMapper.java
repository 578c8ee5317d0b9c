/*
 * Declares one query from a parameter Map to a list of BlendSales.
 */
package dao;

import com.meldavan.scm.sa.order.saretrequest.domain.BlendSales;

import java.util.List;
import java.util.Map;

public interface BlendSalesMapper
{

    List<BlendSales> selectIORecordUsedOfPicker(Map param);

}
