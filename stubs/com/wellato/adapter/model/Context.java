// Stand-in for the adapter host SDK's Context: the named values that the host hands a service.
package com.wellato.adapter.model;

import java.util.HashMap;

public class Context extends HashMap<String, Object> {
}
