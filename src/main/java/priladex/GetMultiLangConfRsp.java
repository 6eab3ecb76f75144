/*
 * Response wrapping one string-keyed map of MultiLangTemplate values as JCE tag 0, decoded with
 * cache_multiLangTemplate as its model and written only when the map is non-null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MultiLangTemplate;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMultiLangConfRsp
  extends JceStruct
{
  public static Map<String, MultiLangTemplate> cache_multiLangTemplate = new HashMap();
  private static final long serialVersionUID = 0L;
  @Nullable
  public Map<String, MultiLangTemplate> multiLangTemplate = null;
  
  static
  {
    // One sample entry supplies the String key type and MultiLangTemplate value type the reader
    // needs for tag 0.
    cache_multiLangTemplate.put("", new MultiLangTemplate());
  }
  
  public GetMultiLangConfRsp() {}
  
  public GetMultiLangConfRsp(Map<String, MultiLangTemplate> multiLangTemplate)
  {
    this.multiLangTemplate = multiLangTemplate;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.multiLangTemplate = ((Map)in.read(cache_multiLangTemplate, 0, false));
  }
  
  public void writeTo(JceOutputStream out)
  {
    Map multiLangTemplate = this.multiLangTemplate;
    if (multiLangTemplate != null) {
      out.write(multiLangTemplate, 0);
    }
  }
}
