/*
 * Lets an OkHttp Cookie pass through Java serialization. Both cookie fields are transient, so the
 * custom writeObject and readObject move the attributes one at a time. On writing, nine values go
 * out in a fixed order. On reading, they come back in that order and a new Cookie is built into
 * clientCookies. getCookies returns the rebuilt cookie when there is one, and the wrapped original
 * otherwise.
 */
package com.renvolia.shareguide.net.api.request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Set only by the constructor. After deserialization it is null, because constructors of
     * serializable classes are not run and transient fields keep their default values.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * 写入Cookie的各项属性
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // readObject reads these values by position, so any change to the order or types written
        // here must be made there as well.
        stream.writeObject(cookies.name());
        stream.writeObject(cookies.value());
        stream.writeLong(cookies.expiresAt());
        stream.writeObject(cookies.domain());
        stream.writeObject(cookies.path());
        stream.writeBoolean(cookies.secure());
        stream.writeBoolean(cookies.httpOnly());
        stream.writeBoolean(cookies.hostOnly());
        stream.writeBoolean(cookies.persistent());
    }

    /**
     * 读取持久化的Cookie属性并构建新的cookie
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name = (String) stream.readObject();
        String value = (String) stream.readObject();
        long expiresaAt = stream.readLong();
        String domain = (String) stream.readObject();
        String path = (String) stream.readObject();
        boolean secure = stream.readBoolean();
        boolean httpOnly = stream.readBoolean();
        boolean hostOnly = stream.readBoolean();
        // persistent 由 expiresAt 决定，此处只跳过
        stream.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresaAt);
        // hostOnlyDomain makes the rebuilt cookie match that exact host only, while domain also
        // admits subdomains; this is how the stored hostOnly flag is restored.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
