/*
 * Stand-in for ins.framework.utils.BeanUtils (not served by Maven Central): bean helpers handed on
 * to commons-beanutils (copyProperties(dest, orig)).
 */
package ins.framework.utils;

public class BeanUtils extends org.apache.commons.beanutils.BeanUtils {
}
