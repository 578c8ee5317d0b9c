/*
 * Declares one query from a parameter Map to a list of BlendSu.
 */
package dao;

import com.meldavan.scm.su.order.sudoc.domain.BlendSu;

import java.util.List;
import java.util.Map;

public interface BlendSuMapper
{

    List<BlendSu> selectSuPicker(Map param);
}
