// Stand-in for the radio device's SNMP agent: an SNMP4J command responder on a loopback UDP port
// over an in-memory table of object values, loaded from a plain data file and changed by SETs.
package device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public final class SnmpAgent implements CommandResponder
{

    private final SortedMap values = new TreeMap();
    private Snmp snmp;
    private DefaultUdpTransportMapping transport;

    /**
     * Reads "OID TYPE VALUE" lines; TYPE is i (integer), u (gauge), c (counter), t (time ticks),
     * a (IP address), o (OID), s (text) or x (hex octets). Blank lines and # comments are skipped.
     */
    public void load(File data) throws IOException
    {
        BufferedReader in = new BufferedReader(new FileReader(data));
        try
        {
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                put(line);
            }
        }
        finally
        {
            in.close();
        }
    }

    /**
     * Sets (or adds) one value from an "OID TYPE VALUE" line; blank lines and # comments do nothing.
     */
    public synchronized void put(String line)
    {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#"))
        {
            return;
        }
        String[] parts = line.split("\\s+", 3);
        this.values.put(new OID(parts[0]), parse(parts[1], parts.length > 2 ? parts[2] : ""));
    }

    static Variable parse(String type, String text)
    {
        switch (type.charAt(0))
        {
            case 'i': return new Integer32(Integer.parseInt(text));
            case 'u': return new Gauge32(Long.parseLong(text));
            case 'c': return new Counter32(Long.parseLong(text));
            case 't': return new TimeTicks(Long.parseLong(text));
            case 'a': return new IpAddress(text);
            case 'o': return new OID(text);
            case 'x': return OctetString.fromHexString(text.replace(" ", ""), ':');
            default: return new OctetString(text);
        }
    }

    public synchronized Variable get(OID oid)
    {
        return (Variable) this.values.get(oid);
    }

    public void start(int port) throws IOException
    {
        this.transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + port));
        this.snmp = new Snmp(this.transport);
        this.snmp.addCommandResponder(this);
        this.transport.listen();
    }

    public int getPort()
    {
        return this.transport.getListenAddress().getPort();
    }

    public void stop() throws IOException
    {
        this.snmp.close();
    }

    public <A extends Address> void processPdu(CommandResponderEvent<A> event)
    {
        PDU request = event.getPDU();
        if (request == null)
        {
            return;
        }
        PDU response = answer(request);
        if (response == null)
        {
            return;
        }
        event.setProcessed(true);
        try
        {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new StatusInformation());
        }
        catch (MessageException e)
        {
            System.err.println("Device stand-in: no answer sent: " + e.getMessage());
        }
    }

    synchronized PDU answer(PDU request)
    {
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.setErrorStatus(PDU.noError);
        response.setErrorIndex(0);
        switch (request.getType())
        {
            case PDU.GET:
                for (int i = 0; i < response.size(); i++)
                {
                    VariableBinding binding = response.get(i);
                    Variable value = (Variable) this.values.get(binding.getOid());
                    binding.setVariable(value != null ? value : Null.noSuchObject);
                }
                return response;
            case PDU.GETNEXT:
                for (int i = 0; i < response.size(); i++)
                {
                    next(response.get(i), response.get(i).getOid());
                }
                return response;
            case PDU.GETBULK:
                return bulk(request, response);
            case PDU.SET:
                return set(response);
            default:
                return null;
        }
    }

    private void next(VariableBinding binding, OID after)
    {
        Iterator later = this.values.tailMap(after.successor()).entrySet().iterator();
        if (later.hasNext())
        {
            Map.Entry entry = (Map.Entry) later.next();
            binding.setOid((OID) entry.getKey());
            binding.setVariable((Variable) entry.getValue());
        }
        else
        {
            binding.setOid(after);
            binding.setVariable(Null.endOfMibView);
        }
    }

    private PDU bulk(PDU request, PDU response)
    {
        response.clear();
        response.setRequestID(request.getRequestID());
        int repeaters = Math.max(0, request.getMaxRepetitions());
        for (int i = 0; i < request.size(); i++)
        {
            OID oid = request.get(i).getOid();
            int count = i < request.getNonRepeaters() ? 1 : repeaters;
            for (int n = 0; n < count; n++)
            {
                VariableBinding binding = new VariableBinding(oid);
                next(binding, oid);
                response.add(binding);
                if (binding.getVariable() == Null.endOfMibView)
                {
                    break;
                }
                oid = binding.getOid();
            }
        }
        return response;
    }

    /**
     * Writes all bindings or none: an unknown object or a value of another type fails the request.
     */
    private PDU set(PDU response)
    {
        for (int i = 0; i < response.size(); i++)
        {
            VariableBinding binding = response.get(i);
            Variable old = (Variable) this.values.get(binding.getOid());
            if (old == null || old.getSyntax() != binding.getVariable().getSyntax())
            {
                response.setErrorStatus(old == null ? PDU.notWritable : PDU.wrongType);
                response.setErrorIndex(i + 1);
                return response;
            }
        }
        for (int i = 0; i < response.size(); i++)
        {
            VariableBinding binding = response.get(i);
            this.values.put(binding.getOid(), binding.getVariable());
        }
        return response;
    }
}
