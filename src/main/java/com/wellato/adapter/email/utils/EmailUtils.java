/*
 * Builds the two service output beans from a map of property names to string values. Each public
 * method creates an empty bean and sets one property per map entry through PropertyUtil, so the
 * map keys must name properties of that bean.
 */
package com.wellato.adapter.email.utils;

import com.wellato.adapter.email.serviceoutput.EmailSendResponse;
import com.wellato.adapter.email.serviceoutput.EmailSendServiceResult;
import com.wellato.adapter.exception.DataAdapterException;
import com.wellato.dataadapter.annotations.utilities.PropertyUtil;
import com.wellato.mobilefabric.temenos.Logger;

import java.util.Map;

public final class EmailUtils {

    private static final Logger LOGGER = Logger.getLogger(EmailUtils.class);

    /**
     * To prepare {@link EmailSendServiceResult} using Map
     *
     * @param result
     * @return EmailSendServiceResult object
     * @throws DataAdapterException
     */
    public static EmailSendServiceResult prepareOutputBeanForService(Map<String, String> result) throws DataAdapterException {
        EmailSendServiceResult emailSendServiceResult = new EmailSendServiceResult();
        setPropertyToBeans(emailSendServiceResult, result);
        return emailSendServiceResult;
    }

    /**
     * To prepare EmailSendResponse using Map
     *
     * @param result
     * @return EmailSendResponse object
     * @throws DataAdapterException
     */
    public static EmailSendResponse prepareOutputBeanForSendMail(Map<String, String> result) throws DataAdapterException {
        EmailSendResponse emailSendResponse = new EmailSendResponse();
        setPropertyToBeans(emailSendResponse, result);
        return emailSendResponse;
    }
    
    /**
     * Entries are applied in the map's iteration order. The first one that PropertyUtil rejects
     * stops the loop, which can leave earlier properties already set on the bean.
     */
    private static void setPropertyToBeans(Object beanObject, Map<String, String> result) throws DataAdapterException {
        try {
            for (Map.Entry<String, String> entry : result.entrySet()) {
                PropertyUtil.setSimpleProperty(beanObject, entry.getKey(), entry.getValue());
            }
        } catch (DataAdapterException dae) {
            // The failure is logged here and then rethrown unchanged, so callers still receive the
            // original DataAdapterException.
            LOGGER.E().errorLog(Logger.T, "Exception occurred while setting properties to bean", dae);
            throw dae;
        }
    }

    private EmailUtils() {}
}
