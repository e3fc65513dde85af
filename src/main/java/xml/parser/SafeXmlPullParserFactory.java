/*
 * Builds an XmlPullParserFactory with namespace processing on, namespace attributes unreported,
 * and both DOCTYPE processing and validation turned off.
 */
package xml.parser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * XML 解析器工厂方法(不处理 DTD)
 */
public class SafeXmlPullParserFactory {

    public static XmlPullParserFactory createSecureParserFactory() throws XmlPullParserException {
        // XmlPullParserException from newInstance, or from setFeature for an unsupported feature,
        // propagates to the caller.
        final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

        // 开启命名空间处理
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

        // 不报告命名空间属性
        factory.setFeature(XmlPullParser.FEATURE_REPORT_NAMESPACE_ATTRIBUTES, false);

        // 禁用 XML 解析器的 DTD 处理
        factory.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);

        // 禁用 XML 解析器的验证功能
        factory.setFeature(XmlPullParser.FEATURE_VALIDATION, false);
        return factory;
    }

}
